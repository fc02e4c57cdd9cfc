package VelveTor;

import java.math.BigDecimal;

/**
 * Compares operand values: numbers by value, date-times in time, anything else as text.
 */
public class ValueComparator
{
	public boolean compare( Object left, Object right, CompareOperation operation )
	{
		int c;
		// Numbers compare through their decimal text, so 2 and 2.0 are equal and long and double
		// values mix; other pairs compare as text, where null is "null".
		if( left instanceof Number && right instanceof Number )
			c = new BigDecimal( left.toString() ).compareTo( new BigDecimal( right.toString() ) );
		else if( left instanceof DateTimeValue && right instanceof DateTimeValue )
			c = ( (DateTimeValue) left ).compareTo( (DateTimeValue) right );
		else
			c = String.valueOf( left ).compareTo( String.valueOf( right ) );

		return operation == CompareOperation.SMALLER && c < 0;
	}
}
