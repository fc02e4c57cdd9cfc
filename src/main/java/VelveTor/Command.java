package VelveTor;

/**
 * A command run on a connection's parameters.
 */
public interface Command
{
	/**
	 * May set parameters on the context for the commands after it.
	 */
	void execute( CommandContext connection )
		throws DriverException;

	String getName();
}
