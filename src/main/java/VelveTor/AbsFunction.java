package VelveTor;

public class AbsFunction extends AbstractFormatter implements FormatterFunction
{
  @Override
  public String formatValue(String in, String[] params) throws DriverException
  {
    // Unparseable input counts as 0, so "abc" gives a formatted 0.
    return Utils.formatNumber(Math.abs(Utils.toDouble(in, 0.0D)));
  }
}
