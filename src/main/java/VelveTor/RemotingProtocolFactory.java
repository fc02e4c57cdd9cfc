package VelveTor;

class RemotingProtocolFactory extends ProtocolFactory
{
  public static String mysqlProtocol = "MYSQL";
  public static String tdsProtocol = "TDS";

  @Override
  public RemotingProtocol create(String target, String protocol, RemotingContext context) throws DriverException
  {
    RemotingProtocol obj = null;

    // Only MYSQL is built, despite the TDS constant; any other name throws.
    if (protocol.equalsIgnoreCase(mysqlProtocol)) {
      obj = new MySqlRemotingProtocol();
      ((MySqlRemotingProtocol)obj).setContext(context);

      ((MySqlRemotingProtocol)obj).init();
      obj.connect(target, new PacketHandler());
    }
    else {
      throw ErrorFactory.create("", 
        ErrorFactory.format("The {0} protocol is not supported in this version of {1}.", new Object[] { protocol, protocol + " Remoting JDBC" }), new Object[0]);
    }
    
    return obj;
  }
}
