package VelveTor;

import java.sql.Types;

/**
 * Returns the sine of an angle.
 */
public class SinFunction extends SqlFunction {

    /**
     * Default constructor.
     */
    public SinFunction() {
        // Exactly one operand is taken.
        super("SIN", Types.DOUBLE, 1, 1);
    }

    /**
     * Performs evaluation.
     *
     * @param ctx An evaluation context.
     * @param operands Operand values.
     * @return Evaluation result, or null for a null operand.
     * @throws Exception if the operands are invalid.
     */
    @Override
    public Object evaluate(EvaluationContext ctx, Object[] operands)
    throws Exception {
        checkOperands(operands);

        if (isNull(operands[0])) {
            return null;
        }

        // After the null check the 0.0 default applies only when the conversion cannot use the
        // operand. The angle is in radians.
        double v = converter.asDouble(operands[0], 0.0);

        return Math.sin(v);
    }

}
