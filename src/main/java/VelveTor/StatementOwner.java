package VelveTor;

import java.util.ArrayList;
import java.util.List;

/**
 * The owner of a statement: the rows its statements step through.
 */
class StatementOwner
{
	/**
	 * Kept in the order added; the list is mutable and package-visible.
	 */
	final List<Object[]> rows = new ArrayList<Object[]>();
}
