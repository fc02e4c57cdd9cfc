package VelveTor;

public class PadFunction extends AbstractFormatter
  implements FormatterFunction
{
  @Override
  public String formatValue(String in, String[] params)
    throws DriverException
  {
    // params[0] is the target length and params[1] the optional pad character, defaulting to a
    // space.
    if (params.length < 1) {
      throw new DriverException(Utils.getName(this), "You must set one parameter.");
    }

    char pad = ' ';
    if (params.length > 1 && params[1].length() > 0) {
      // An empty params[1] keeps the space.
      pad = params[1].charAt(0);
    }

    long len = Utils.toLong(params[0], 0);
    if (in.length() < len)
    {
      String enclose = "";
      long j = len - in.length();
      // Centers the input: with an odd gap the extra pad goes on the left, so "ab" padded to 5
      // with '*' gives "**ab*".
      for (int i = 0; i < j / 2L; i++) {
        enclose = enclose + pad;
      }

      in = enclose + (j - j / 2L == j / 2L ? "" : new StringBuilder().append(pad).toString()) + in + enclose;
    }
    return in;
  }
}
