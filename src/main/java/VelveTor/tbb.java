package VelveTor;

import java.sql.Timestamp;

/**
 * The current-timestamp function that GETDATE hands on to.
 */
class tbb {
	public Object a(EvaluationContext context, Object args[]) {
		return new Timestamp(System.currentTimeMillis());
	}
}
