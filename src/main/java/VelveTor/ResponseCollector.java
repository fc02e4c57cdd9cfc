package VelveTor;

/**
 * Keeps the body of a response as text.
 */
public class ResponseCollector
{
	private final StringBuilder result = new StringBuilder();

	public void receive( String text )
	{
		// Text is appended in arrival order. getResult gives what has come so far.
		result.append( text );
	}

	public String getResult()
	{
		return result.toString();
	}
}
