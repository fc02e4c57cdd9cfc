package VelveTor;

/**
 * Mutable pair of ints with public fields; no equality or hashing is defined.
 */
class IntPair {
      public int first;
      public int second;
  }
