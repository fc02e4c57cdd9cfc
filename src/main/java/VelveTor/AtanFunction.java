package VelveTor;

public class AtanFunction
	extends ParameterFunction
	implements FormatterFunction
{
	@Override
	public String evaluate( String args[] )
		throws DriverException
	{
		// Exactly one argument is accepted.
		if( args.length != 1 )
			throw ErrorFactory.create( "ATAN", "You must set one parameter.", new Object[0] );

		double[] value = new double[1];
		if( !NumberParser.tryParse( args[0], value ) )
			NumberParser.failInvalidNumber( "ATAN", args[0] );

		// The result is in radians, returned as text through string concatenation.
		return "" + Math.atan( value[0] );
	}
}
