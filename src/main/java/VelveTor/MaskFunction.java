package VelveTor;

import java.sql.Types;

public class MaskFunction extends SqlFunction {
 /**
  * Takes 2 to 4 arguments: input, mask character, and optional start and end counts left unmasked.
  */
 public MaskFunction() {
  super("MASK", Types.VARCHAR, 2, 4);
 }

    @Override
    public Object evaluate(EvaluationContext hrec, Object[] args) throws Exception {
  checkOperands(args);

  //null inputs equal output is null
  if (isNull(args[0]) || isNull(args[1])) {
   return null;
  }

  //if input is null - the return value is null
  String input = converter.asString(args[0], null);
  if (Utils.isNullOrEmpty(input)) {
   return null;
  }

  //if the mask character is empty - there is nothing to mask with
  String maskChar = converter.asString(args[1], null);
  if (Utils.isNullOrEmpty(maskChar)) {
   return null;
  }
  if (maskChar.length() > 1) {
   throw ErrorFactory.create("Function", ErrorFactory.localize("The value for mask_character must be a single character"), new Object[0]);
  }

  int start = 0;
  if (args.length > 2) {
   start = converter.asInt(args[2], 0);
   if (start < 0)
   {
    throw ErrorFactory.create("Function", ErrorFactory.format("You must provide a positive number for {0} index.", new Object[]
      { "start" }), new Object[0]);
   }
  }

  int end = 0;
  if (args.length > 3) {
   end = converter.asInt(args[3], 0);
   if (end < 0)
   {
    throw ErrorFactory.create("Function", ErrorFactory.format("You must provide a positive number for {0} index.", new Object[]
      { "end" }), new Object[0]);
   }
  }

  //input is too short to display (don't bother masking)
  int strlen = input.length() - end - start;
  // When the kept parts cover the whole input, it is returned as is, unmasked.
  if (strlen < 1) {
   return input;
  }

  //build the masked output
  StringBuilder maskedOut = new StringBuilder(input.substring(0, start));
  for (int i = 0; i < strlen; i++) {
   maskedOut.append(maskChar);
  }

  if (end > 0) {
   maskedOut.append(input.substring(input.length() - end));
  }

  return maskedOut.toString();
 }
}
