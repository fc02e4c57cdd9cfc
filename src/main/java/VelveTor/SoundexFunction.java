package VelveTor;

import java.sql.Types;

public class SoundexFunction extends SqlFunction
{
  public SoundexFunction()
  {
    // Always returns four characters; null or empty input gives "0000".
    super("SOUNDEX", Types.VARCHAR, 1, 1);
  }

  @Override
  public Object evaluate(EvaluationContext hrec, Object[] args) throws Exception {
    checkOperands(args);

    if (args[0] == null) {
      return "0000";
    }
    if ((args[0] instanceof String) && (((String)args[0]).length() == 0)) {
      return "0000";
    }

    //Tries to first save the first character of the word as it is and then replace characters in this order
    // B,F,P,V–1 C,G,J,K,Q,S,X,Z–2 D,T–3 L–4 M,N–5 R–6
    String word = converter.asString(args[0], null).toUpperCase();
    // The first letter is kept as is, and letters with no code, vowels among them, are skipped.
    String returnVal = "" + word.charAt(0);
    // Letters next to each other with the same code, the first letter included, are coded once;
    // a vowel (or Y) between two of them codes both, an H or W does not.
    char last = 0;
    for (int i = 0; (i < word.length()) && (returnVal.length() < 4); i++) {
      char letter = word.charAt(i);
      String before = returnVal;
      switch (letter)
      {
      //second ranking
      case 'C':
      case 'G':
      case 'J':
      case 'K':
      case 'Q':
      case 'S':
      case 'X':
      case 'Z':
        returnVal = returnVal + '2';
        break;
      //fourth ranking
      case 'L':
        returnVal = returnVal + '4';
        break;
      //sixth ranking
      case 'R':
        returnVal = returnVal + '6';
        break;
      //third ranking
      case 'D':
      case 'T':
        returnVal = returnVal + '3';
        break;
      //first ranking
      case 'B':
      case 'F':
      case 'P':
      case 'V':
        returnVal = returnVal + '1';
        break;
      //fifth ranking
      case 'M':
      case 'N':
        returnVal = returnVal + '5';
        break;
      }
      char code = (returnVal == before) ? 0 : returnVal.charAt(returnVal.length() - 1);
      if ((i == 0) || (code == last)) {
        returnVal = before;
      }
      if ((code != 0) || ((letter != 'H') && (letter != 'W'))) {
        last = code;
      }
    }

    //pad the result out to 4 characters
    while (returnVal.length() < 4) {
      returnVal = returnVal + '0';
    }

    return returnVal;
  }
}
