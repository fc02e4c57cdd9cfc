package VelveTor;

import java.sql.Types;

/**
 * Returns string without left whitespaces.
 */
public class LtrimFunction extends SqlFunction
{
  /**
   * Function constructor.
   */
  public LtrimFunction()
  {
    // The arguments are the name, result type code, and minimum and maximum operand count; exactly
    // one operand is taken.
    super("LTRIM",Types.VARCHAR,1,1);
  }

  /**
   * Returns result of the function computation.
   *
   * @param ctx An evaluation context.
   * @param operands An operands.
   * @return Result of the function computation.
   * @throws Exception if one of the operands has an invalid value.
   */
  @Override
  public Object evaluate(EvaluationContext ctx, Object[] operands) throws Exception
  {
    checkOperands(operands);
    // A null operand is converted with a null default before trimming, so what comes out depends
    // on Utils.trimLeft.
    return Utils.trimLeft(converter.asString(operands[0], null));
  }
}
