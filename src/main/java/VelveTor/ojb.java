package VelveTor;

/**
 * A statement over its owner's rows: i() steps to the next row, false past the last; j() closes
 * it.
 */
class ojb
{
	protected dib owner;
	private int position = -1;
	private boolean closed = false;

	protected ojb(dib owner)
	{
		this.owner = owner;
	}

	public boolean i() throws Exception
	{
		if (closed)
			throw ErrorFactory.create("Statement", "The statement is closed.");
		if (position + 1 >= owner.rows.size())
			return false;
		position++;
		return true;
	}

	public void j() throws Exception
	{
		closed = true;
	}
}
