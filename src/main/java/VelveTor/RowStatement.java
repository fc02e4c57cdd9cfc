package VelveTor;

/**
 * A statement over its owner's rows: next() steps to the next row, false past the last; close()
 * closes it.
 */
class RowStatement
{
	protected StatementOwner owner;
	/**
	 * The position is -1 before the first row, so the first next moves to 0.
	 */
	private int position = -1;
	private boolean closed = false;

	protected RowStatement(StatementOwner owner)
	{
		this.owner = owner;
	}

	public boolean next() throws Exception
	{
		if (closed)
			throw ErrorFactory.create("Statement", "The statement is closed.");
		// rows is read on each call, so rows added later can be reached. Past the end, the
		// position stays on the last row.
		if (position + 1 >= owner.rows.size())
			return false;
		position++;
		return true;
	}

	public void close() throws Exception
	{
		// Closing twice is harmless. After close, next throws.
		closed = true;
	}
}
