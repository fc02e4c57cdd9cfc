package VelveTor;

/**
 * A setup step run with the inputs of an execution context.
 */
interface SetupAction
{
  String getName();

  /**
   * Runs the step; any failure surfaces as a DriverException.
   */
  void run(ExecutionContext info) throws DriverException;
}
