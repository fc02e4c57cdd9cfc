package VelveTor;

import java.util.concurrent.locks.ReentrantLock;

/**
 * A schema file shared by all who resolve its name: begin and end hold it around a write, so
 * writers to one file take turns.
 */
class SchemaEntry {
  private final int kind;
  private final String name;
  private final ReentrantLock lock = new ReentrantLock();

  public SchemaEntry(int kind, String name) {
    this.kind = kind;
    this.name = name;
  }

  public void begin() throws DriverException {
    // The lock is reentrant: one thread may begin twice, and must then end as often.
    lock.lock();
  }

  public void end() throws DriverException {
    // An end without a matching begin on this thread gives a DriverException instead of
    // IllegalMonitorStateException.
    if (!lock.isHeldByCurrentThread()) {
      throw ErrorFactory.create("Schema", "The schema {0} is not held for writing.", name);
    }
    lock.unlock();
  }
}
