package VelveTor;

import java.util.ArrayList;
import java.util.List;

/**
 * Telemetry: there is no server here, so each reported event is recorded and nothing is sent.
 */
class Telemetry
{
	final List<Object[]> events = new ArrayList<Object[]>();

	/**
	 * Reports an event of a kind and a count for a connection.
	 */
	public void report(ConnectionProperties connection, int kind, int count)
	{
		// Each event is stored as connection, kind and count, in that order.
		events.add(new Object[] { connection, kind, count });
	}
}
