package VelveTor;

/**
 * Statement that reports a telemetry event after each successful step.
 */
class TelemetryStatement extends RowStatement
{
	protected ConnectionProperties connection;
	protected Telemetry telemetry;
	protected boolean telemetryDisabled;

	protected TelemetryStatement(ConnectionProperties connection, StatementOwner owner, Telemetry telemetry)
	{
		super(owner);

		this.connection = connection;
		this.telemetry = telemetry;

		// Read once at construction; later changes to DisableTelemetry are not seen.
		telemetryDisabled = connection.getBoolean("DisableTelemetry", false);
	}

	@Override
	public boolean next() throws Exception
	{
		// Telemetry is sent only when the base step succeeds.
		if (super.next())
		{
			if((telemetry != null) && !telemetryDisabled)
				telemetry.report(this.connection, 3, 1);

			return true;
		}

		return false;
	}

	@Override
	public void close() throws Exception
	{
		super.close();

		// References cleared after close so the connection can be released.
		connection = null;
		telemetry = null;
	}
}
