package VelveTor;

final class LicenseActivator
  implements SetupAction
{
  @Override
  public String getName()
  {
    return null;
  }

  /**
   * Downloads a trial or full license file into FileLocation; with no ProductKey it is a trial,
   * which needs Name and Email.
   */
  @Override
  public void run(ExecutionContext info) throws DriverException {
    String name = info.getInput("Name");
    String email = info.getInput("Email");
    String productKey = info.getInput("ProductKey");
    String location = info.getInput("FileLocation");

    boolean isTrial = Utils.isNullOrEmpty(productKey);
    if (isTrial) {
      if (Utils.isNullOrEmpty(name))
        throw ErrorFactory.create("", "The 'Name' is required.", new Object[0]);
      if (Utils.isNullOrEmpty(email)) {
        throw ErrorFactory.create("", "The 'Email' is required.", new Object[0]);
      }

    }

    if (Utils.isNullOrEmpty(location)) {
      throw ErrorFactory.create("", "The 'FileLocation' is required.", new Object[0]);
    }

    if (!Utils.exists(location)) {
      throw ErrorFactory.create("", "The location doesn't exist. '{0}'", new Object[] { location });
    }

    if (!Utils.isDirectory(location)) {
      throw ErrorFactory.create("", "The FileLocation should be a directory name.", new Object[0]);
    }

    String productName = ProductInfo.productCode;
    String buildNumber = ProductInfo.buildNumber;
    String licenseFileName = ProductInfo.licenseName;

    String lang = ProductInfo.getSetting("Lang");
    String host;
      host = "licensing.example";
      // A non-English Lang setting adds a path segment to the host.
      if (!(Utils.isNullOrEmpty(lang)) && (!Utils.equalsIgnoreCase("en", lang))) {
        host = host + "/" + lang;
      }
      String licenseType;
      if (isTrial) {
        licenseType = "trial license";
      }else {
        licenseType = "license";
      }

      String machineId = SystemInfo.getNodeId();

      // Query values are appended unescaped here; the transfer below is configured with
      // EncodeURL=true.
      StringBuilder sb = new StringBuilder();
      sb.append("https://");
      sb.append(host);
      sb.append("/lic/");
      sb.append("?prod=");
      sb.append(productName);
      sb.append("&nodeid=");
      sb.append(machineId);
      sb.append("&bld=");
      sb.append(buildNumber);
      sb.append("&c=");
      sb.append("1");
      sb.append("&setup=");
      sb.append("true");

      if (isTrial) {
        sb.append("&a=");
        sb.append("itrial");
        sb.append("&exp=");
        sb.append("0");
      } else {
        sb.append("&sno=");
        sb.append(productKey);
        sb.append("&rtk=");
        sb.append("true");
        sb.append("&a=");
        sb.append("xset");
      }
      // Name and email are sent only when both are given, so a keyed request can leave them out.
      if ((!Utils.isNullOrEmpty(name)) && (!Utils.isNullOrEmpty(email))) {
        sb.append("&name=");
        sb.append(name);
        sb.append("&email=");
        sb.append(email);
        sb.append("&canemail=");
        sb.append("0");
      }

      String response = downloadLicense(sb.toString(), licenseType);

      // Any reply that doesn't start with REGEDIT4 is treated as an error and its text shown to
      // the user.
      if (!response.startsWith("REGEDIT4")) {
        throw ErrorFactory.create("", "Invalid {0} data: {1}", new Object[] { licenseType, response });
      }

      // The file is named after the product license name plus ".lic" inside FileLocation.
      String licensePath = Utils.combinePath(location, licenseFileName + ".lic");
      try {
        FileUtil.saveText(Charsets.DEFAULT, response, licensePath, 2, false);
      } catch (Exception e) {
        throw ErrorFactory.create("", "Unable to write {0} file: {1}", new Object[] { licenseType, 
          Utils.getMessage(e), e });
      }
    }

    private String downloadLicense(String url, String licenseType)
      throws DriverException
    {
      HttpTransfer ft = new HttpTransfer(null, this);
      try {
        ft.config("EncodeURL=true");
        ft.setTransferMode(1);
        ft.addHeader("x-skip-download: true");
        ft.setFollowRedirects(true);
        // The fixed security mode is set only when the managed security API option is off.
        boolean useManagedSecurityAPI = Utils.toBoolean(ft.config("UseManagedSecurityAPI"), false);
        if (!useManagedSecurityAPI)
          ft.setSecurityMode(1);
        ft.get(url.toString());
      }
      catch (Exception e) {
        throw ErrorFactory.create("", "Unable to download {0} file: {1}", new Object[] { licenseType, 
          Utils.getMessage(e), e });
      }

      return Utils.toText(ft.getResponseBody());
    }
  }
