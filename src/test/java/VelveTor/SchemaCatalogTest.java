package VelveTor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import org.junit.jupiter.api.Test;

class SchemaCatalogTest {

  @Test
  void versionsHoldTheirScripts() throws Exception {
    // Version and file names match regardless of case; a schema is found only by file name with
    // extension, and table names list upper-cased.
    SchemaCatalog v2 = SchemaCatalog.forVersion("v2");
    assertTrue(v2.getSchema("accesses.rsd").contains("title=\"Accesses\""));
    assertNull(v2.getSchema("Accesses"));
    assertTrue(SchemaCatalog.forVersion("V3").hasSchema("Projects.rsd"));
    assertTrue(Arrays.asList(v2.getTableNames()).contains("ACCESSES.RSD"));

    String[] system = SchemaCatalog.getDefault().getTableNames();
    Arrays.sort(system);
    assertArrayEquals(new String[] {"SYS_ACTIVATELICENSE.RSB", "SYS_CLEARMETADATACACHE.RSB",
        "SYS_EXTENSIONCOLUMNS.RSD", "SYS_INSTALLTRIALLICENSE.RSB"}, system);
    assertTrue(SchemaCatalog.getDefault().getSchema("sys_activatelicense.rsb").contains("ProductKey"));

    // An unknown version gives an empty catalog, not an error; hasVersion tells the two apart.
    assertEquals(0, SchemaCatalog.forVersion("V9").getTableNames().length);
    assertFalse(SchemaCatalog.hasVersion("V9"));

    ColumnSet todos = MetadataHelper.getColumns(BasecampQueryTest.context("V3"), "Todos");
    assertEquals("Creator/Company/Id", todos.getColumn("CreatorCompanyId").getProperty("other:xpath"));
  }
}
