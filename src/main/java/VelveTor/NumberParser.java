package VelveTor;

/**
 * Parses the numbers given to functions as text.
 */
public class NumberParser
{
	/**
	 * Only the static methods are used; no instance is ever made.
	 */
	private NumberParser()
	{
	}

	/**
	 * Puts the number into result[0]; false when the text is not a number.
	 */
	public static boolean tryParse( String text, double[] result )
	{
		try
		{
			// Surrounding whitespace is allowed. Null text throws NullPointerException, which is
			// caught below and gives false.
			result[0] = Double.parseDouble( text.trim() );
			return true;
		}
		catch( RuntimeException e )
		{
			return false;
		}
	}

	public static void failInvalidNumber( String function, String text )
		throws DriverException
	{
		throw ErrorFactory.create( function, "The value '{0}' is not a valid number.", text );
	}
}
