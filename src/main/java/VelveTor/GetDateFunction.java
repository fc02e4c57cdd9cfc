package VelveTor;

public class GetDateFunction extends lcb {
	public GetDateFunction(){
		// Name GETDATE with id 93 and zero to zero arguments.
		super("GETDATE",93,0,0);
	}
	
	@Override
	public Object a(hhb context , Object args[] ) throws Exception{
		a(args);
		return new tbb().a(context, args);
	}
}
