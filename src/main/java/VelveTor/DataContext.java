package VelveTor;

import java.util.ArrayList;
import java.util.List;

/**
 * The context that data classes log to: each entry is kept with its level and category, its
 * placeholders filled.
 */
class DataContext {
  final List<String> entries = new ArrayList<String>();

  public void log(int level, String category, String message, Object[] args) {
    // Level, a space, the category and a colon come first; level 2 and category Http give "2 Http:
    // ".
    entries.add(level + " " + category + ": " + ErrorFactory.format(message, args));
  }
}
