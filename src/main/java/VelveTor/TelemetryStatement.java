package VelveTor;

/**
 * Statement that reports a telemetry event after each successful step.
 */
class TelemetryStatement extends ojb
{
	protected fcc connection;
	protected zdd telemetry;
	protected boolean telemetryDisabled;

	protected TelemetryStatement(fcc connection, dib owner, zdd telemetry)
	{
		super(owner);

		this.connection = connection;
		this.telemetry = telemetry;

		// Read once at construction; later changes to DisableTelemetry are not seen.
		telemetryDisabled = connection.a("DisableTelemetry", false);
	}

	@Override
	public boolean i() throws Exception
	{
		// Telemetry is sent only when the base step succeeds.
		if (super.i())
		{
			if((telemetry != null) && !telemetryDisabled)
				telemetry.a(this.connection, 3, 1);

			return true;
		}

		return false;
	}

	@Override
	public void j() throws Exception
	{
		super.j();

		// References cleared after close so the connection can be released.
		connection = null;
		telemetry = null;
	}
}
