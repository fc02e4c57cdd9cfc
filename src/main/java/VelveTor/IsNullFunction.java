package VelveTor;

class IsNullFunction extends SqlFunction {
 private boolean nullable;

 public IsNullFunction() {
  this(false);
 }

 public IsNullFunction(boolean nullable) 
 {
  // Exactly two arguments; the first is replaced by the second when null or empty.
  super("ISNULL", -99, 2, 2);

  this.nullable = nullable;
 }

 @Override
 public Object evaluate(EvaluationContext context, Object[] args) throws Exception {
  checkOperands(args);

  Object retval = null;
  // An empty string counts as null here, unlike plain SQL ISNULL.
  if ((args[0] == null) || (converter.asString(args[0], null).length() <= 0))
  {
   retval = args[1];
  }
  else
  {
   retval = args[0];
  }
  ColumnInfo cinfo = context.getColumnInfo();
  // With column info present, the result is converted to that column's type and scale.
  if (cinfo != null)
  {
   return converter.convert(retval, cinfo.dataType, cinfo.scale, null);
  }

  return retval;
 }

 @Override
 public boolean isNullable()
 {
  return this.nullable;
 }
}
