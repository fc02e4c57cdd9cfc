package VelveTor;

/**
 * Base of the SQL scalar functions: a name, a result type (java.sql.Types code) and the least and
 * most operand counts, -1 for no limit.
 */
public abstract class SqlFunction {

    /**
     * One converter shared by all functions and by ValueConverter.
     */
    protected static final OperandConverter converter = new OperandConverter();

    private final String name;
    private final int type;
    private final int minOperands;
    private final int maxOperands;

    protected SqlFunction(String name, int type, int minOperands, int maxOperands) {
        this.name = name;
        this.type = type;
        this.minOperands = minOperands;
        this.maxOperands = maxOperands;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public abstract Object evaluate(EvaluationContext ctx, Object[] operands) throws Exception;

    public boolean isNullable() {
        return true;
    }

    /**
     * Fails when the operand count is outside the function's limits.
     */
    protected void checkOperands(Object[] operands) throws DriverException {
        // A null operand array counts as no operands.
        int n = operands == null ? 0 : operands.length;
        // A negative maximum means no upper limit, so limits of 1 and -1 accept any count from 1
        // up; 0 operands then fail.
        if (n < minOperands || (maxOperands >= 0 && n > maxOperands)) {
            throw ErrorFactory.create("Function", "Wrong number of arguments for the {0} function: {1}.",
                    name, n);
        }
    }

    protected boolean isNull(Object operand) {
        return operand == null;
    }
}
