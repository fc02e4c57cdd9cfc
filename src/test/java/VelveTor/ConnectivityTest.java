package VelveTor;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConnectivityTest {
  @TempDir
  Path dir;

  @Test
  void viewWriterWritesOneJsonObject() throws Exception {
    String file = dir.resolve("views.json").toString();
    SqlContext ctx = new SqlContext();
    UserDefinedViewWriter w = new UserDefinedViewWriter(file, ctx);
    w.open();
    w.writeEntry("Open", "SELECT * FROM Todos WHERE Completed = false");
    w.writeEntry("Named \"x\"", "SELECT Name FROM People");
    // Quotes in a view name must be escaped so the file parses back as JSON.
    w.close();
    JSONObject views = new JSONObject(Files.readString(Path.of(file)));
    assertEquals(2, views.length());
    assertEquals("SELECT * FROM Todos WHERE Completed = false", views.getJSONObject("Open").getString("query"));
    assertEquals("SELECT Name FROM People", views.getJSONObject("Named \"x\"").getString("query"));

    w.open();
    w.close();
    // Opening and closing with no entries leaves no file.
    assertFalse(new File(file).exists());

    UserDefinedViewWriter same = new UserDefinedViewWriter(dir.resolve("sub/../VIEWS.json").toString(), ctx);
    // Paths that normalize to the same file, ignoring ".." and case, resolve to the same object.
    assertSame(w.resolve(), same.resolve());
    assertNotSame(w.resolve(), new UserDefinedViewWriter(dir.resolve("other.json").toString(), ctx).resolve());
    // Resolving alone leaves no entries behind in the shared context.
    assertTrue(ctx.entries.isEmpty());

    String lost = dir.resolve("missing/views.json").toString();
    UserDefinedViewWriter failing = new UserDefinedViewWriter(lost, ctx);
    failing.open();
    failing.writeEntry("v", "SELECT 1");
    // The parent directory does not exist, so the write fails at close.
    assertThrows(DriverException.class, failing::close);
    // The open on another thread must finish within five seconds, so the failed close cannot leave
    // the path held.
    CompletableFuture.runAsync(() -> {
      try {
        new UserDefinedViewWriter(lost, ctx).open();
      } catch (DriverException e) {
        throw new RuntimeException(e);
      }
    }).get(5, TimeUnit.SECONDS);
  }

  @Test
  void licenseActivationEndsInTheDownloadError() throws Exception {
    LicenseActivator activator = new LicenseActivator();
    ExecutionContext info = new ExecutionContext();
    // Inputs are checked in order: Name, Email, FileLocation, whether it exists, then whether it
    // is a directory.
    assertEquals("The 'Name' is required.", assertThrows(DriverException.class, () -> activator.run(info)).getMessage());
    info.setInput("Name", "Ada Lovelace");
    assertEquals("The 'Email' is required.", assertThrows(DriverException.class, () -> activator.run(info)).getMessage());
    info.setInput("Email", "ada@example.com");
    assertEquals("The 'FileLocation' is required.", assertThrows(DriverException.class, () -> activator.run(info)).getMessage());
    String missing = dir.resolve("missing").toString();
    info.setInput("FileLocation", missing);
    assertEquals("The location doesn't exist. '" + missing + "'", assertThrows(DriverException.class, () -> activator.run(info)).getMessage());
    Path file = Files.createFile(dir.resolve("file.txt"));
    info.setInput("FileLocation", file.toString());
    assertEquals("The FileLocation should be a directory name.", assertThrows(DriverException.class, () -> activator.run(info)).getMessage());

    info.setInput("FileLocation", dir.toString());
    DriverException e = assertThrows(DriverException.class, () -> activator.run(info));
    // Without a ProductKey the trial license is requested, and the download fails.
    assertTrue(e.getMessage().startsWith("Unable to download trial license file: "), e.getMessage());
    info.setInput("ProductKey", "ABCD-1234");
    e = assertThrows(DriverException.class, () -> activator.run(info));
    assertTrue(e.getMessage().startsWith("Unable to download license file: "), e.getMessage());
    // A failed download must not leave a license file behind.
    assertFalse(new File(dir.toFile(), "VelveTor.lic").exists());
  }

  @Test
  void mysqlProtocolReadsTheServerGreeting() throws Exception {
    // Needs a reachable MariaDB server, set by MARIADB_TARGET or at localhost:3306.
    String target = System.getenv().getOrDefault("MARIADB_TARGET", "localhost:3306");
    RemotingProtocol p = new RemotingProtocolFactory().create(target, "mysql", new RemotingContext(5000));
    PacketHandler greeting = ((MySqlRemotingProtocol) p).getHandler();
    // The server greeting carries protocol version 10.
    assertEquals(10, greeting.getProtocolVersion());
    assertTrue(greeting.getServerVersion().contains("MariaDB"), greeting.getServerVersion());
    assertTrue(greeting.getConnectionId() > 0);
    ((MySqlRemotingProtocol) p).close();

    DriverException e = assertThrows(DriverException.class,
        () -> new RemotingProtocolFactory().create(target, "TDS", new RemotingContext(5000)));
    assertEquals("The TDS protocol is not supported in this version of TDS Remoting JDBC.", e.getMessage());
  }
}
