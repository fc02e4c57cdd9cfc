package VelveTor;

public class Log10Function extends lcb {
	public Log10Function () {
		// Name LOG10 with id 8 and exactly one argument.
		super("LOG10",8,1,1);
	}
	
	@Override
	public Object a(hhb context ,Object []args)throws Exception{		
			a(args);
		
			// A null-like argument yields null rather than a number.
			if( a(args[0]))
				return null;

			return a(Math.log10(this.a.a(args[0], 1.0)));	
	}


}
