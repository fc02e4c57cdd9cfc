package VelveTor;

import java.sql.Types;

/**
 * Extracts year from supplied datetime value and returns it as numeric.
 */
public class YearFunction extends SqlFunction {

    /**
     * Default constructor.
     */
    public YearFunction() {
        // Exactly one operand is taken.
        super("YEAR", Types.INTEGER, 1, 1);
    }

    /**
     * Performs function evaluation.
     *
     * @param ctx An evaluation context.
     * @param operands Operand values.
     * @return Function evaluation result, or null for a null operand.
     * @throws Exception if the operands are invalid.
     */
    @Override
    public Object evaluate(EvaluationContext ctx, Object[] operands)
    throws Exception {
        checkOperands(operands);

        if (isNull(operands[0])) {
            return null;
        }

        // After the null check the current-time default applies only when the conversion fails to
        // produce a value.
        DateTimeValue v = converter.asDateTime(operands[0], new DateTimeValue());

        return v.getYear();
    }

}
