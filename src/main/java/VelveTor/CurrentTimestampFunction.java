package VelveTor;

import java.sql.Timestamp;

/**
 * The current-timestamp function that GETDATE hands on to.
 */
class CurrentTimestampFunction {
	public Object evaluate(EvaluationContext context, Object args[]) {
		// Ignores its arguments; each call reads the clock anew.
		return new Timestamp(System.currentTimeMillis());
	}
}
