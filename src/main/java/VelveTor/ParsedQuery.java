package VelveTor;

/**
 * A statement as the parser gave it, with its type.
 */
public class ParsedQuery {
  private final StatementType statementType;
  private final Statement statement;

  public ParsedQuery(StatementType statementType, Statement statement) {
    this.statementType = statementType;
    this.statement = statement;
  }

  /**
   * Empty means there is no statement. The statement type may still be set.
   */
  public boolean isEmpty() {
    return statement == null;
  }

  public StatementType getStatementType() {
    return statementType;
  }

  public Statement getStatement() {
    return statement;
  }
}
