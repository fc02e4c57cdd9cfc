package VelveTor;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Contains a list of all tables and schemas, grouped by API version.
 */
public class SchemaCatalog {
  /**
   * Per-instance view of one version's map. forVersion replaces it with the shared map for that
   * version. An instance made for an unknown version keeps this empty table, so every lookup on it
   * returns null.
   */
  private Hashtable<String,String> SCHEMAS = new Hashtable<String,String>();
  /**
   * Maps an upper-cased version name to its schema map. Keys here are "BASECAMP", "V2" and "V3".
   * The static block fills it once when the class loads, and no shown code changes it afterwards.
   * Hashtable rejects null keys and values, so every name and script stored below must be
   * non-null.
   */
  private static Hashtable<String,Hashtable<String,String>> VERSIONS = new Hashtable<String, Hashtable<String,String>>();

  static {
    // V names the version whose map is being filled. It is reassigned before each new version
    // block, and only its upper-cased form is used as a key.
    String V = "Basecamp";
    // Starts as null and is assigned inside the put below. Every later schemas.put goes into
    // whichever map this variable points to at that moment.
    Hashtable<String,String> schemas = null;
    // The "Basecamp" version holds only the hidden system procedures and the extension-column
    // table. It has no data tables, so getDefault lists only these entries.
    VERSIONS.put(V.toUpperCase(), schemas = new Hashtable<String,String>());
    
    // Keys end in ".RSB" for procedure scripts and ".RSD" for table scripts, and are always upper
    // case. getSchema upper-cases its argument but adds no suffix. A caller must therefore pass
    // the suffix, for example "sys_connect.rsd" finds "SYS_CONNECT.RSD".
    schemas.put("SYS_ACTIVATELICENSE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">  <rsb:info title=\"SYS_ACTIVATELICENSE\" description=\"\" other:ishidden=\"true\">    <input name=\"ProductKey\"   required =\"true\"     desc=\"The product key to be activated.\"/>    <input name=\"FileLocation\" required =\"true\"     desc=\"The location to store the license file.\"/>  </rsb:info>  <rsb:push op=\"coreInstallLicense\"/></rsb:script>");

    schemas.put("SYS_CLEARMETADATACACHE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">  <rsb:info title=\"SYS_CLEARMETADATACACHE\" description=\"\" other:ishidden=\"true\">    <input name=\"CacheType\" desc=\"The cache type.\" values=\"All,Tables,Views,TableColumns,Procedures,ProcedureParameters\" />    <input name=\"Name\" desc=\"The table or procedure name.\"/>  </rsb:info>  <rsb:push op=\"coreClearMetadataCache\"/></rsb:script>");

    schemas.put("SYS_INSTALLTRIALLICENSE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">  <rsb:info title=\"SYS_INSTALLTRIALLICENSE\" description=\"\" other:ishidden=\"true\">    <input name=\"Name\"         required =\"true\"     desc=\"The user name.\"/>    <input name=\"Email\"        required =\"true\"     desc=\"The user email address.\"/>    <input name=\"FileLocation\" required =\"true\"     desc=\"The location to store the license file.\"/>  </rsb:info>  <rsb:push op=\"coreInstallLicense\"/></rsb:script>");

    // NextPageToken is declared with columnsize 255 and other:extension "api_call". This same
    // entry is repeated in each version map, because the maps are separate and share nothing.
    schemas.put("SYS_EXTENSIONCOLUMNS.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">  <rsb:info title=\"sys_extensionColumns\" description=\"A list of extension columns\" other:isinternal=\"true\">    <attr name=\"NextPageToken\" xs:type=\"string\" columnsize=\"255\" description=\"The token of the next page data.\" other:extension=\"api_call\" />  </rsb:info></rsb:script>");

    // A fresh map is created here. Without it, the V2 entries would land in the Basecamp map and
    // overwrite its system entries under the same keys.
    schemas = new Hashtable<String,String>();
    // The assignment inside the expression switches V to "V2" and uses its upper-cased form as the
    // key in one step.
    VERSIONS.put((V="V2").toUpperCase(), schemas);

    // One builder is reused for every multi-line script. Each script is read out with toString()
    // before setLength(0) clears the buffer, and toString returns an independent String, so
    // clearing cannot alter a script already stored.
    StringBuilder sb = new StringBuilder();
    // No newline is appended between fragments, so each stored script is a single line. Only the
    // tabs and spaces written inside the literals separate elements.
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    sb.append("\t<rsb:info title=\"Accesses\"    desc=\"Retrieve, grant, and deny access permissions to Projects and Calendars on Basecamp.\">");
    sb.append("\t\t<!-- Column definitions -->");
    // Id is the only column marked key="true" in this table.
    sb.append("\t\t<attr name=\"Id\"                 xs:type=\"string\"    readonly=\"true\"  key=\"true\" desc=\"The unique identifier of the person with access to the project or calendar.\"/>");
    sb.append("\t\t<attr name=\"Admin\"              xs:type=\"boolean\"   readonly=\"true\"  desc=\"Boolean value to show if the current person is an admin or not.\"/>");
    sb.append("\t\t<attr name=\"AppUrl\"             xs:type=\"string\"    readonly=\"true\"  desc=\"The app URL.\"                                                            other:xpath=\"App_Url\"/>");
    sb.append("\t\t<attr name=\"AvatarUrl\"          xs:type=\"string\"    readonly=\"true\"  desc=\"The avatar URL of the person.\"                                           other:xpath=\"Avatar_Url\"/>");
    sb.append("\t\t<attr name=\"CanCreateProjects\"  xs:type=\"boolean\"   readonly=\"true\"  desc=\"Whether the person can create projects or not.\"                          other:xpath=\"Can_Create_Projects\"/>");
    sb.append("\t\t<attr name=\"CreatedAt\"          xs:type=\"datetime\"  readonly=\"true\"  desc=\"The date and time when the record was created.\"                          other:xpath=\"Created_At\"/>");
    sb.append("\t\t<attr name=\"EmailAddress\"       xs:type=\"string\"    readonly=\"true\"  desc=\"The email address of the person with access to the project or calendar.\" other:xpath=\"Email_Address\"/>");
    sb.append("\t\t<attr name=\"FullsizeAvatarUrl\"  xs:type=\"string\"    readonly=\"true\"  desc=\"The full-size avatar URL of the person.\"                                  other:xpath=\"Fullsize_Avatar_Url\"/>");
    sb.append("\t\t<attr name=\"IdentityId\"         xs:type=\"string\"    readonly=\"true\"  desc=\"The identity Id of the person with access to the project or calendar.\"   other:xpath=\"Identity_Id\"/>");
    // This attribute is split across two append calls. The element is valid only because the next
    // fragment supplies the rest of it, so the two lines must stay together and in order.
    sb.append("\t\t<attr name=\"IsClient\"           xs:type=\"boolean\"   readonly=\"false\" desc=\"Is the returned user a client or not.\"         ");
    sb.append("                          other:xpath=\"Is_Client\"/>  ");
    sb.append("\t\t<attr name=\"Name\"               xs:type=\"string\"    readonly=\"true\"  desc=\"The name of the person with access to the project or calendar.\"/>");
    sb.append("\t\t<attr name=\"Trashed\"            xs:type=\"boolean\"   readonly=\"false\" desc=\"Boolean value for deleted people.\"/>");
    sb.append("\t\t<attr name=\"UpdatedAt\"          xs:type=\"datetime\"  readonly=\"true\"  desc=\"The date and time when the record was last updated.\"                     other:xpath=\"Updated_At\"/>");
    sb.append("\t\t<attr name=\"URL\"                xs:type=\"string\"    readonly=\"true\"  desc=\"The URL of the person.\"/>");
    // Ids and EmailAddresses carry other:aggregate paths under /json, so their values are kept as
    // one aggregate string rather than a single scalar field. These are the writable columns a
    // POST on this table uses.
    sb.append("\t\t<attr name=\"Ids\"                xs:type=\"string\"    readonly=\"false\" desc=\"A comma separated list of user Ids to be granted access to a project or calendar.\" other:aggregate=\"/json/ids\"/>");
    sb.append("\t\t<attr name=\"EmailAddresses\"     xs:type=\"string\"    readonly=\"false\" desc=\"A comma separated list of user email addresses to be granted access to a project or calendar.\"  other:aggregate=\"/json/email_addresses\"");
    sb.append("                                                                                other:xpath=\"Email_Addresses\"/>");
    // ProjectId and CalendarId are declared as input elements, not attr columns. They take values
    // supplied with the request rather than fields read from each row.
    sb.append("\t\t<input name=\"ProjectId\"         xs:type=\"string\"    readonly=\"true\"  desc=\"The Project Id associated with the access.\"/>");
    sb.append("\t\t<input name=\"CalendarId\"        xs:type=\"string\"    readonly=\"true\"  desc=\"The Calendar Id associated with the access.\"/>");
    sb.append("\t</rsb:info>");
    // Each rsb:script method block routes one verb to one operation. GET goes to Select, POST to
    // Insert, MERGE to Update and DELETE to Delete. Leaving out a block leaves that verb without a
    // handler for the table.
    sb.append("\t<rsb:script method=\"GET\">");
    sb.append("\t\t<rsb:call op=\"basecampadoSelect\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\"/>");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"POST\">");
    sb.append("\t\t<rsb:call op=\"basecampadoInsert\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\" />");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"DELETE\">");
    sb.append("\t\t<rsb:call op=\"basecampadoDelete\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\" />");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("</rsb:script>");
    // Stored as "ACCESSES.RSD" in the V2 map. The same table name can exist in V3 under the same
    // key without conflict, because each version map is separate.
    schemas.put("ACCESSES.RSD", sb.toString());

    // Clears the builder before the next script. Skipping this would prefix the next script with
    // the whole previous one.
    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    sb.append("\t<rsb:info title=\"Attachments\"    desc=\"Retrieve Attachments on Basecamp.\">");
    sb.append("\t\t<attr name=\"Id\"                         xs:type=\"string\"      key=\"true\"  desc=\"The Id of the attachment.\"/>");
    sb.append("\t\t<attr name=\"Key\"                        xs:type=\"string\"                  desc=\"The key of the attachment.\"/>");
    sb.append("\t\t<attr name=\"Name\"                       xs:type=\"string\"                  desc=\"The name of the attachment.\" />");
    // ByteSize is typed "int" here, while other tables use "integer" for counts. Both spellings
    // occur as written in this file.
    sb.append("\t\t<attr name=\"ByteSize\"                   xs:type=\"int\"                     desc=\"The size of the attachment in bytes.\" other:xpath=\"byte_size\"/>");
    sb.append("\t\t<attr name=\"CreatedAt\"                  xs:type=\"datetime\"                desc=\"The date when the attachment was created.\" other:xpath=\"created_at\"/>");
    sb.append("\t\t<attr name=\"UpdatedAt\"                  xs:type=\"datetime\"                desc=\"The date when the attachment was last updated.\" other:xpath=\"updated_at\"/>");
    sb.append("\t\t<attr name=\"Url\"                        xs:type=\"string\"                  desc=\"The Url of the attachment.\" />");
    sb.append("\t\t<attr name=\"AppUrl\"                     xs:type=\"string\"                  desc=\"The AppUrl of the attachment.\" other:xpath=\"app_url\" />");
    sb.append("\t\t<attr name=\"ThumbnailUrl\"               xs:type=\"string\"                  desc=\"The Thumbnail Url of the attachment.\" other:xpath=\"thumbnail_url\" />");
    sb.append("\t\t<attr name=\"Private\"                    xs:type=\"boolean\"                 desc=\"Indicates if the attachemtn is private.\" />");
    sb.append("\t\t<attr name=\"Trashed\"                    xs:type=\"boolean\"                 desc=\"Indicates if the attachment is trashed.\" />");
    sb.append("\t\t<attr name=\"Tags\"                       xs:type=\"string\"                  desc=\"The tags of the attachment.\" />");
    sb.append("\t\t<attr name=\"CreatorId\"                  xs:type=\"string\"                  desc=\"The Id of the attachment creator.\" other:xpath=\"creator/id\" />");
    sb.append("\t\t<attr name=\"CreatorName\"                xs:type=\"string\"                  desc=\"The name of the attachment creator.\" other:xpath=\"creator/name\" />");
    sb.append("\t\t<attr name=\"CreatorAvatarUrl\"           xs:type=\"string\"                  desc=\"The avatar url of the attachment creator.\" other:xpath=\"creator/avatar_url\" />");
    sb.append("\t\t<attr name=\"CreatorFullsizeAvatarUrl\"   xs:type=\"string\"                  desc=\"The url of the full sized avatar of the attachment creator.\" other:xpath=\"creator/fullsize_avatar_url\" />");
    sb.append("\t\t<attr name=\"AttachableId\"               xs:type=\"string\"                  desc=\"The Id of the attachable.\" other:xpath=\"attachable/id\" />");
    sb.append("\t\t<attr name=\"AttachableType\"             xs:type=\"string\"                  desc=\"The type of the attachable.\" other:xpath=\"attachable/type\" />");
    sb.append("\t\t<attr name=\"AttachableUrl\"              xs:type=\"string\"                  desc=\"The Url of the attachable.\" other:xpath=\"attachable/url\" />");
    sb.append("\t\t<attr name=\"AttachableAppUrl\"           xs:type=\"string\"                  desc=\"The AppUrl of the attachable.\" other:xpath=\"attachable/app_url\" />");
    sb.append("\t\t<input name=\"ProjectId\"                 xs:type=\"string\"                  desc=\"The id of the project\"/>");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:script method=\"GET\">");
    sb.append("\t\t<rsb:call op=\"basecampadoSelect\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\"/>");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("</rsb:script>");
    // Attachments defines only a GET block, so it exposes reads only.
    schemas.put("ATTACHMENTS.RSD", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    sb.append("\t<rsb:info title=\"CalendarEvents\"    desc=\"Retrieve, create, update, and delete Calendar Events on Basecamp.\">");
    sb.append("\t\t<!-- Column definitions -->");
    sb.append("\t\t<attr name=\"Id\"                       xs:type=\"string\"   readonly=\"true\"  key=\"true\" desc=\"The unique identifier for the calendar event.\"/>");
    sb.append("\t\t<attr name=\"AllDay\"                   xs:type=\"boolean\"  readonly=\"false\" desc=\"Whether the calendar event is an all-day event.\" other:xpath=\"All_Day\"/>");
    sb.append("\t\t<attr name=\"AppUrl\"                   xs:type=\"string\"   readonly=\"true\"  desc=\"The app URL.\"                       other:xpath=\"App_Url\"/>");
    sb.append("\t\t<attr name=\"BucketAppUrl\"             xs:type=\"string\"   readonly=\"true\"  desc=\"The calendar event bucket app url.\" other:xpath=\"Bucket/App_Url\"/>");
    sb.append("\t\t<attr name=\"BucketColor\"              xs:type=\"string\"   readonly=\"true\"  desc=\"The calendar event bucket color.\"   other:xpath=\"Bucket/Color\"/>");
    sb.append("\t\t<attr name=\"BucketId\"                 xs:type=\"string\"   readonly=\"true\"  desc=\"The calendar event bucket Id.\"       other:xpath=\"Bucket/Id\"/>");
    sb.append("\t\t<attr name=\"BucketName\"               xs:type=\"string\"   readonly=\"true\"  desc=\"The calendar event bucket name.\"    other:xpath=\"Bucket/Name\"/>");
    sb.append("\t\t<attr name=\"BucketType\"               xs:type=\"string\"   readonly=\"true\"  desc=\"The calendar event bucket type.\"    other:xpath=\"Bucket/Type\"/>");
    sb.append("\t\t<attr name=\"BucketUrl\"                xs:type=\"string\"   readonly=\"true\"  desc=\"The calendar event bucket URL.\"   other:xpath=\"Bucket/Url\"/>");
    sb.append("\t\t<attr name=\"CommentsCount\"            xs:type=\"integer\"  readonly=\"true\"  desc=\"The number of comments on this calendar event.\" other:xpath=\"Comments_Count\"/>");
    sb.append("\t\t<attr name=\"CreatedAt\"                xs:type=\"datetime\" readonly=\"true\"  desc=\"The date and time when the calendar event was created.\" other:xpath=\"Created_At\"/>");
    sb.append("\t\t<attr name=\"CreatorAvatarUrl\"         xs:type=\"string\"   readonly=\"false\" desc=\"Creator Avatar URL.\"       other:xpath=\"Creator/Avatar_Url\"/>");
    sb.append("\t\t<attr name=\"CreatorFullsizeAvatarUrl\" xs:type=\"string\"   readonly=\"false\" desc=\"Creator full-size avatar URL.\" other:xpath=\"Creator/Fullsize_Avatar_Url\"/>");
    sb.append("\t\t<attr name=\"CreatorId\"                xs:type=\"string\"   readonly=\"false\" desc=\"The Id of the creator of the calendar event.\"           other:xpath=\"Creator/Id\"/>");
    sb.append("\t\t<attr name=\"CreatorName\"              xs:type=\"string\"   readonly=\"false\" desc=\"The name of the creator of the calendar event.\"         other:xpath=\"Creator/Name\"/>");
    sb.append("\t\t<attr name=\"Description\"              xs:type=\"string\"   readonly=\"false\" desc=\"The description for the calendar event.\"/>");
    sb.append("\t\t<attr name=\"EndsAt\"                   xs:type=\"datetime\"     readonly=\"false\" desc=\"The end date and time for the calendar event.\" other:xpath=\"Ends_At\"/>");
    sb.append("\t\t<attr name=\"Past\"                     xs:type=\"boolean\"  readonly=\"false\" desc=\"Boolean value for past calendar events.\"/>");
    sb.append("\t\t<attr name=\"Private\"                  xs:type=\"boolean\"  readonly=\"false\" desc=\"Whether this calendar event is private.\"/>");
    sb.append("\t\t<attr name=\"RemindAt\"                 xs:type=\"datetime\" readonly=\"false\" desc=\"The date and time for the calendar event reminder.\" other:xpath=\"Remind_At\"/>");
    // StartsAt is the one column in this table marked required="true".
    sb.append("\t\t<attr name=\"StartsAt\"                 xs:type=\"datetime\"     readonly=\"false\" desc=\"The start date and time for the calendar event.\"    other:xpath=\"Starts_At\" required = \"true\"/>");
    sb.append("\t\t<attr name=\"SubscribersId\"            xs:type=\"string\"   readonly=\"false\" desc=\"The Id of the subscriber to the calendar event.\"                               other:xpath=\"Subscribers/Id\"/>");
    sb.append("\t\t<attr name=\"SubscribersName\"          xs:type=\"string\"   readonly=\"false\" desc=\"The name of the subscriber to the calendar event.\"                           other:xpath=\"Subscribers/Name\"/>");
    sb.append("\t\t<attr name=\"Summary\"                  xs:type=\"string\"   readonly=\"false\" desc=\"The summary for the calendar event.\"/>");
    sb.append("\t\t<attr name=\"Trashed\"                  xs:type=\"boolean\"  readonly=\"false\" desc=\"Boolean value for deleted calendar events.\"/>");
    sb.append("\t\t<attr name=\"UpdatedAt\"                xs:type=\"datetime\" readonly=\"true\"  desc=\"The date and time when the calendar event was updated.\" other:xpath=\"Updated_At\"/> ");
    sb.append("\t\t<attr name=\"Url\"                      xs:type=\"string\"   readonly=\"true\"  desc=\"The URL of the calendar event.\"/>");
    sb.append("\t\t<input name=\"ProjectId\"               xs:type=\"string\"   readonly=\"true\"  desc=\"The Id of the Project associated with the calendar event.\"/>");
    sb.append("\t\t<input name=\"CalendarId\"              xs:type=\"string\"   readonly=\"true\"  desc=\"The calendar Id associated with the calendar event.\"/>");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:script method=\"GET\">");
    sb.append("\t\t<rsb:call op=\"basecampadoSelect\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\"/>");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"POST\">");
    sb.append("\t\t<rsb:call op=\"basecampadoInsert\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\" />");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"MERGE\">");
    sb.append("\t\t<rsb:call op=\"basecampadoUpdate\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\" />");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"DELETE\">");
    sb.append("\t\t<rsb:call op=\"basecampadoDelete\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\" />");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("</rsb:script>");
    // CalendarEvents in V2 has all four verb blocks: GET, POST, MERGE and DELETE.
    schemas.put("CALENDAREVENTS.RSD", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    sb.append("\t<rsb:info title=\"Calendars\"    desc=\"Retrieve, create, update, and delete Calendars on Basecamp.\">");
    sb.append("\t\t<!-- Column definitions -->");
    sb.append("\t\t<attr name=\"Id\"                         xs:type=\"string\"   readonly=\"true\"  key=\"true\" desc=\"The unique identifier for the calendar.\"/>");
    sb.append("\t\t<attr name=\"AccessesAppUrl\"             xs:type=\"string\"   readonly=\"true\"  desc=\"The accesses app URL.\"         other:xpath=\"Accesses/App_Url\"/>");
    sb.append("\t\t<attr name=\"AccessesCount\"              xs:type=\"integer\"  readonly=\"true\"  desc=\"The accesses count.\"           other:xpath=\"Accesses/Count\"/>");
    sb.append("\t\t<attr name=\"AccessesUpdatedAt\"          xs:type=\"datetime\" readonly=\"true\"  desc=\"The time when accesses were updated.\" other:xpath=\"Accesses/Updated_At\"/>");
    sb.append("\t\t<attr name=\"AccessesUrl\"                xs:type=\"string\"   readonly=\"true\"  desc=\"The accesses URL.\"           other:xpath=\"Accesses/Url\"/>");
    sb.append("\t\t<attr name=\"AppUrl\"                     xs:type=\"string\"   readonly=\"true\"  desc=\"The app URL.\"                     other:xpath=\"App_Url\"/>");
    sb.append("\t\t<attr name=\"CalendarEventsCount\"        xs:type=\"integer\"  readonly=\"true\"  desc=\"Number of calendar events.\"                                  other:xpath=\"Calendar_Events/Count\"/>");
    sb.append("\t\t<attr name=\"CalendarEventsUpdatedAt\"    xs:type=\"datetime\" readonly=\"true\"  desc=\"The date and time when the calendar event was last updated.\" other:xpath=\"Calendar_Events/Updated_At\"/>");
    sb.append("\t\t<attr name=\"CalendarEventsUrlsPast\"     xs:type=\"string\"   readonly=\"true\"  desc=\"URL of the past calendar event.\"                  other:xpath=\"Calendar_Events/Urls/Past\"/>");
    sb.append("\t\t<attr name=\"CalendarEventsUrlsUpcoming\" xs:type=\"string\"   readonly=\"true\"  desc=\"The date and time when the calendar was last updated.\"      other:xpath=\"Calendar_Events/Urls/Upcoming\"/>");
    sb.append("\t\t<attr name=\"Color\"                      xs:type=\"string\"   readonly=\"true\"  desc=\"The color of the calendar.\"/>");
    sb.append("\t\t<attr name=\"CreatedAt\"                  xs:type=\"datetime\" readonly=\"true\"  desc=\"The date and time when the document was created.\" other:xpath=\"Created_At\"/>");
    sb.append("\t\t<attr name=\"CreatorAvatarUrl\"           xs:type=\"string\"   readonly=\"false\" desc=\"Creator Avatar URL.\"         other:xpath=\"Creator/Avatar_Url\"/>");
    sb.append("\t\t<attr name=\"CreatorFullsizeAvatarUrl\"   xs:type=\"string\"   readonly=\"false\" desc=\"Creator full-size avatar Url.\" other:xpath=\"Creator/Fullsize_Avatar_Url\"/>");
    sb.append("\t\t<attr name=\"CreatorId\"                  xs:type=\"string\"   readonly=\"false\" desc=\"The Id of the creator of the calendar.\"           other:xpath=\"Creator/Id\"/>");
    sb.append("\t\t<attr name=\"CreatorName\"                xs:type=\"string\"   readonly=\"false\" desc=\"The name of the creator of the calendar.\"           other:xpath=\"Creator/Name\"/>");
    // Name carries required="true", the only column in Calendars with that flag.
    sb.append("\t\t<attr name=\"Name\"                       xs:type=\"string\"   readonly=\"false\" desc=\"The name of the calendar.\"    required = \"true\"/>");
    sb.append("\t\t<attr name=\"UpdatedAt\"                  xs:type=\"datetime\" readonly=\"true\"  desc=\"The date and time when the calendar was last updated.\" other:xpath=\"Updated_At\"/>");
    sb.append("\t\t<attr name=\"Url\"                        xs:type=\"string\"   readonly=\"true\"  desc=\"The URL of the calendar.\"/>");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:script method=\"GET\">");
    sb.append("\t\t<rsb:call op=\"basecampadoSelect\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\"/>");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"POST\">");
    sb.append("\t\t<rsb:call op=\"basecampadoInsert\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\" />");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"MERGE\">");
    sb.append("\t\t<rsb:call op=\"basecampadoUpdate\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\" />");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"DELETE\">");
    sb.append("\t\t<rsb:call op=\"basecampadoDelete\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\" />");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("</rsb:script>");
    schemas.put("CALENDARS.RSD", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    // This desc text is stored exactly as written and does not affect which operations run. Only
    // the GET block below is present.
    sb.append("\t<rsb:info title=\"Comments\"    desc=\"Retrieve, create, update, and delete Calendars on Basecamp.\">");
    sb.append("\t\t<!-- Column definitions -->");
    sb.append("\t\t<attr name=\"Id\"                         xs:type=\"string\"   readonly=\"true\"  key=\"true\" desc=\"The unique identifier for the comment.\"/>");
    // This table marks both Id and ProjectId as key="true", which gives it a two-column key.
    sb.append("\t\t<attr name=\"ProjectId\"                  xs:type=\"string\"   readonly=\"true\"  key=\"true\" desc=\"The unique identifier for the project where the comment is contained.\"/>");
    sb.append("\t\t<attr name=\"ItemId\"                     xs:type=\"string\"   readonly=\"true\"  desc=\"The unique identifier for the topic containing the comment.\"/>");
    sb.append("\t\t<attr name=\"ItemType\"                   xs:type=\"string\"   readonly=\"true\"  desc=\"Type of the object containing the comment. Valid values are: Message, Document, Forward, CalendarEvent, Upload, Todolist, Todo.\"/>");
    sb.append("\t\t<attr name=\"AttachmentsAggregate\"       xs:type=\"string\"   readonly=\"true\"  desc=\"The attachments related to the comment.\"        other:aggregate=\"/attachments\"/>");
    sb.append("\t\t<attr name=\"Content\"                    xs:type=\"string\"   readonly=\"true\"  desc=\"The content of the comment.\"/>");
    sb.append("\t\t<attr name=\"Private\"                    xs:type=\"boolean\"  readonly=\"true\"  desc=\"Privacy of the comment\"/>");
    sb.append("\t\t<attr name=\"Trashed\"                    xs:type=\"boolean\"  readonly=\"true\"  desc=\"If the comment was trashed or not.\"/>");
    sb.append("\t\t<attr name=\"CreatedAt\"                  xs:type=\"datetime\" readonly=\"true\"  desc=\"The date and time when the document was created.\" other:xpath=\"Created_At\"/>");
    sb.append("\t\t<attr name=\"CreatorAvatarUrl\"           xs:type=\"string\"   readonly=\"true\"  desc=\"Creator Avatar URL.\"         other:xpath=\"Creator/Avatar_Url\"/>");
    sb.append("\t\t<attr name=\"CreatorFullsizeAvatarUrl\"   xs:type=\"string\"   readonly=\"true\"  desc=\"Creator full-size avatar Url.\" other:xpath=\"Creator/Fullsize_Avatar_Url\"/>");
    sb.append("\t\t<attr name=\"CreatorId\"                  xs:type=\"string\"   readonly=\"true\"  desc=\"The Id of the creator of the comment.\"           other:xpath=\"Creator/Id\"/>");
    sb.append("\t\t<attr name=\"CreatorName\"                xs:type=\"string\"   readonly=\"true\"  desc=\"The name of the creator of the comment.\"           other:xpath=\"Creator/Name\"/>");
    sb.append("\t\t<attr name=\"UpdatedAt\"                  xs:type=\"datetime\" readonly=\"true\"  desc=\"The date and time when the comment was last updated.\" other:xpath=\"Updated_At\"/>");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:script method=\"GET\">");
    // Comments reads through its own operation, basecampadoSelectComments, instead of the shared
    // basecampadoSelect used by the other tables.
    sb.append("\t\t<rsb:call op=\"basecampadoSelectComments\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\"/>");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("</rsb:script>");
    schemas.put("COMMENTS.RSD", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    sb.append("\t<rsb:info title=\"Documents\"    desc=\"Retrieve, create, update, and delete Documents on Basecamp.\">");
    sb.append("\t\t<!-- Column definitions -->");
    sb.append("\t\t<attr name=\"Id\"                       xs:type=\"string\"   readonly=\"true\"  key=\"true\" desc=\"The unique identifier for the document.\"/>");
    sb.append("\t\t<attr name=\"AppUrl\"                   xs:type=\"string\"   readonly=\"true\"  desc=\"The app URL.\"              other:xpath=\"App_Url\"/>");
    sb.append("\t\t<attr name=\"BucketAppUrl\"             xs:type=\"string\"   readonly=\"true\"  desc=\"The topic bucket app url.\" other:xpath=\"Bucket/App_Url\"/>");
    sb.append("\t\t<attr name=\"BucketColor\"              xs:type=\"string\"   readonly=\"true\"  desc=\"The to-do bucket color.\"   other:xpath=\"Bucket/Color\"/>");
    sb.append("\t\t<attr name=\"BucketId\"                 xs:type=\"string\"   readonly=\"true\"  desc=\"The to-do bucket Id.\"      other:xpath=\"Bucket/Id\"/>");
    sb.append("\t\t<attr name=\"BucketName\"               xs:type=\"string\"   readonly=\"true\"  desc=\"The to-do bucket name.\"    other:xpath=\"Bucket/Name\"/>");
    sb.append("\t\t<attr name=\"BucketType\"               xs:type=\"string\"   readonly=\"true\"  desc=\"The to-do bucket type.\"    other:xpath=\"Bucket/Type\"/>");
    sb.append("\t\t<attr name=\"BucketUrl\"                xs:type=\"string\"   readonly=\"true\"  desc=\"The to-do bucket URL.\"      other:xpath=\"Bucket/Url\"/>");
    sb.append("\t\t<attr name=\"Content\"                  xs:type=\"string\"   readonly=\"false\" desc=\"The content of the document.\"/>");
    sb.append("\t\t<attr name=\"CreatedAt\"                xs:type=\"datetime\" readonly=\"true\"  desc=\"The date and time when the document was created.\" other:xpath=\"Created_At\"/>");
    sb.append("\t\t<attr name=\"CreatorAvatarUrl\"         xs:type=\"string\"   readonly=\"false\" desc=\"Creator Avatar URL.\"          other:xpath=\"Creator/Avatar_Url\"/>");
    sb.append("\t\t<attr name=\"CreatorFullsizeAvatarUrl\" xs:type=\"string\"   readonly=\"false\" desc=\"Creator full-size avatar URL.\" other:xpath=\"Creator/Fullsize_Avatar_Url\"/>");
    sb.append("\t\t<attr name=\"CreatorId\"                xs:type=\"string\"   readonly=\"false\" desc=\"The Id of the creator of the document.\"          other:xpath=\"Creator/Id\"/>");
    sb.append("\t\t<attr name=\"CreatorName\"              xs:type=\"string\"   readonly=\"false\" desc=\"The name of the creator of the document.\"          other:xpath=\"Creator/Name\"/>");
    sb.append("\t\t<attr name=\"LastUpdaterId\"            xs:type=\"string\"   readonly=\"false\" desc=\"The Id of the person who last updated the document.\"   other:xpath=\"Last_Updater/Id\"/>");
    sb.append("\t\t<attr name=\"LastUpdaterName\"          xs:type=\"string\"   readonly=\"false\" desc=\"The name of the person who last updated the document.\" other:xpath=\"Last_Updater/Name\"/>");
    sb.append("\t\t<attr name=\"Private\"                  xs:type=\"boolean\"  readonly=\"false\" desc=\"Whether this to-do is private.\"/>");
    sb.append("\t\t<attr name=\"SubscribersId\"            xs:type=\"string\"   readonly=\"false\" desc=\"The Id of the subscriber to the document.\"   other:xpath=\"Subscribers/Id\"/>");
    sb.append("\t\t<attr name=\"SubscribersName\"          xs:type=\"string\"   readonly=\"false\" desc=\"The name of the subscriber to the document.\" other:xpath=\"Subscribers/Name\"/>");
    sb.append("\t\t<attr name=\"Title\"                    xs:type=\"string\"   readonly=\"false\" desc=\"The title of the document.\"/>");
    sb.append("\t\t<attr name=\"Trashed\"                  xs:type=\"boolean\"  readonly=\"false\" desc=\"Boolean value for deleted to-dos.\"/>");
    sb.append("\t\t<attr name=\"UpdatedAt\"                xs:type=\"datetime\" readonly=\"true\"  desc=\"The date and time when the document was last updated.\" other:xpath=\"Updated_At\"/>");
    sb.append("\t\t<attr name=\"URL\"                      xs:type=\"string\"   readonly=\"true\"  desc=\"The URL of the document.\"/>");
    sb.append("\t\t<input name=\"ProjectId\"               xs:type=\"string\"   readonly=\"true\"  desc=\"The Id of the Project associated with the document.\"/>");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:script method=\"GET\">");
    sb.append("\t\t<rsb:call op=\"basecampadoSelect\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\"/>");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"POST\">");
    sb.append("\t\t<rsb:call op=\"basecampadoInsert\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\" />");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"MERGE\">");
    sb.append("\t\t<rsb:call op=\"basecampadoUpdate\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\" />");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"DELETE\">");
    sb.append("\t\t<rsb:call op=\"basecampadoDelete\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\" />");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("</rsb:script>");
    // Stored under "DOCUMENTS.RSD" in V2. The V3 block stores a different script under the same
    // key in its own map.
    schemas.put("DOCUMENTS.RSD", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    sb.append("\t<rsb:info title=\"Events\"    desc=\"Retrieve activity Events on Basecamp.\">");
    sb.append("\t\t<!-- Column definitions -->");
    sb.append("\t\t<attr name=\"Id\"                         xs:type=\"string\"   key=\"true\" desc=\"The unique identifier of the event.\"/>");
    sb.append("\t\t<attr name=\"Action\"                     xs:type=\"string\"   desc=\"The action description for the event.\"/>");
    sb.append("\t\t<attr name=\"BucketAppUrl\"               xs:type=\"string\"   desc=\"The calendar events app URL.\"                       other:xpath=\"Bucket/App_Url\"/>");
    sb.append("\t\t<attr name=\"BucketColor\"                xs:type=\"string\"   desc=\"The bucket event color.\"                          other:xpath=\"Bucket/Color\"/>");
    sb.append("\t\t<attr name=\"BucketId\"                   xs:type=\"string\"   desc=\"The bucket event Id.\"                            other:xpath=\"Bucket/Id\"/>");
    sb.append("\t\t<attr name=\"BucketName\"                 xs:type=\"string\"   desc=\"The bucket event name.\"                              other:xpath=\"Bucket/Name\"/>");
    sb.append("\t\t<attr name=\"BucketType\"                 xs:type=\"string\"   desc=\"The bucket event type.\"                              other:xpath=\"Bucket/Type\"/>");
    sb.append("\t\t<attr name=\"BucketUrl\"                  xs:type=\"string\"   desc=\"The bucket event URL.\"                            other:xpath=\"Bucket/Url\"/>");
    sb.append("\t\t<attr name=\"CreatedAt\"                  xs:type=\"datetime\" desc=\"The date and time when the event was created.\"      other:xpath=\"Created_At\"/>");
    sb.append("\t\t<attr name=\"CreatorAvatarUrl\"           xs:type=\"string\"   desc=\"Creator Avatar URL.\"                            other:xpath=\"Creator/Avatar_Url\"/>");
    sb.append("\t\t<attr name=\"CreatorFullsizeAvatarUrl\"   xs:type=\"string\"   desc=\"Creator full-size avatar URL.\"                       other:xpath=\"Creator/Fullsize_Avatar_Url\"/>");
    sb.append("\t\t<attr name=\"CreatorId\"                  xs:type=\"string\"   desc=\"The Id of the event creator.\"                                other:xpath=\"Creator/Id\"/>");
    sb.append("\t\t<attr name=\"CreatorName\"                xs:type=\"string\"   desc=\"The name of the event creator.\"                              other:xpath=\"Creator/Name\"/>");
    sb.append("\t\t<attr name=\"EventableAppUrl\"            xs:type=\"string\"   desc=\"Eventable App URL.\"                                other:xpath=\"Eventable/App_Url\"/>");
    sb.append("\t\t<attr name=\"EventableId\"                xs:type=\"string\"   desc=\"Eventable Id.\"                                other:xpath=\"Eventable/Id\"/>");
    sb.append("\t\t<attr name=\"EventableType\"              xs:type=\"string\"   desc=\"Eventable type.\"                              other:xpath=\"Eventable/Type\"/>");
    sb.append("\t\t<attr name=\"EventableUrl\"               xs:type=\"string\"   desc=\"Eventable URL.\"                                      other:xpath=\"Eventable/Url\"/>");
    sb.append("\t\t<attr name=\"Excerpt\"                    xs:type=\"string\"   desc=\"The type of excerpt for this event.\"/>");
    sb.append("\t\t<attr name=\"HtmlUrl\"                    xs:type=\"string\"   desc=\"The HTML URL of the event.\"                         other:xpath=\"Html_Url\"/>");
    sb.append("\t\t<attr name=\"Private\"                    xs:type=\"boolean\"  desc=\"Whether the event is private.\"/>");
    sb.append("\t\t<attr name=\"RawExcerpt\"                 xs:type=\"string\"   desc=\"The raw excerpt type for this event.\"               other:xpath=\"Raw_Excerpt\"/>");
    sb.append("\t\t<attr name=\"Summary\"                    xs:type=\"string\"   desc=\"The summary for the event.\"/>");
    sb.append("\t\t<attr name=\"Target\"                     xs:type=\"string\"   desc=\"The target project of this event.\"/>");
    sb.append("\t\t<attr name=\"UpdatedAt\"                  xs:type=\"datetime\" desc=\"The date and time when the event was last updated.\" other:xpath=\"Updated_At\"/>");
    sb.append("\t\t<attr name=\"URL\"                        xs:type=\"string\"   desc=\"The URL of the event.\"/>");
    // Events takes two optional inputs, ProjectId and PersonId, and has only a GET block.
    sb.append("\t\t<input name=\"ProjectId\"                 xs:type=\"string\"   desc=\"The Id of the Project associated with this event.\"/>");
    sb.append("\t\t<input name=\"PersonId\"                  xs:type=\"string\"   desc=\"The Id of the Person associated with this event.\"/>");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:script method=\"GET\">");
    sb.append("\t\t<rsb:call op=\"basecampadoSelect\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\"/>");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("</rsb:script>");
    schemas.put("EVENTS.RSD", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    sb.append("\t<rsb:info title=\"Forwards\"    desc=\"Retrieve Forwards on Basecamp.\">");
    sb.append("\t\t<attr name=\"Id\"             xs:type=\"string\"         key=\"true\"   desc=\"The id of the forward.\"/>");
    sb.append("\t\t<attr name=\"Subject\"        xs:type=\"string\"                      desc=\"The subject of the forward.\"/>");
    sb.append("\t\t<attr name=\"From\"           xs:type=\"string\"                      desc=\"\" />");
    sb.append("\t\t<attr name=\"CreatedAt\"      xs:type=\"datetime\"                    desc=\"The date when the forward was created.\" other:xpath=\"created_at\"/>");
    sb.append("\t\t<attr name=\"UpdatedAt\"      xs:type=\"datetime\"                    desc=\"The date when the forward was last updated.\" other:xpath=\"updated_at\"/>");
    sb.append("\t\t<attr name=\"Url\"            xs:type=\"string\"                      desc=\"The Url of the forward.\" />");
    sb.append("\t\t<attr name=\"AppUrl\"         xs:type=\"string\"                      desc=\"The AppUrl of the forward.\" other:xpath=\"app_url\" />");
    sb.append("\t\t<attr name=\"Private\"        xs:type=\"boolean\"                     desc=\"Indicates if the forward is private.\" />");
    sb.append("\t\t<attr name=\"Trashed\"        xs:type=\"boolean\"                     desc=\"Indicates if the forward is trashed.\" />");
    sb.append("\t\t<attr name=\"BucketId\"       xs:type=\"string\"                      desc=\"The bucket Id of the forward.\" other:xpath=\"bucket/id\" />");
    sb.append("\t\t<attr name=\"BucketName\"     xs:type=\"string\"                      desc=\"The bucket name of the forward.\" other:xpath=\"bucket/name\" />");
    sb.append("\t\t<attr name=\"BucketType\"     xs:type=\"string\"                      desc=\"The bucket type of the forward.\" other:xpath=\"bucket/type\" />");
    sb.append("\t\t<attr name=\"BucketUrl\"      xs:type=\"string\"                      desc=\"The bucket Url of the forward.\" other:xpath=\"bucket/url\" />");
    sb.append("\t\t<attr name=\"BucketAppUrl\"   xs:type=\"string\"                      desc=\"The bucket app url of the forward.\" other:xpath=\"bucket/app_url\" />");
    // The input element is split across two appends. Its desc attribute comes from the next
    // fragment, so the pair must stay in order.
    sb.append("\t\t<input name=\"ProjectId\"     xs:type=\"string\"               ");
    sb.append("       desc=\"The Id of the project\"/>");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:script method=\"GET\">");
    sb.append("\t\t<rsb:call op=\"basecampadoSelect\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\"/>");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("</rsb:script>");
    schemas.put("FORWARDS.RSD", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    // The People script uses space indentation instead of tabs. The whitespace is stored verbatim
    // and the element structure is unchanged.
    sb.append("  <rsb:info title=\"People\"    desc=\"Retrieve and delete People on Basecamp.\">");
    sb.append("    ");
    sb.append("    <!-- Column definitions -->");
    sb.append("    <attr name=\"Id\"                       xs:type=\"string\"   readonly=\"true\"  key=\"true\" desc=\"The unique identifier for the person.\"/>");
    sb.append("    <attr name=\"AccountOwner\"             xs:type=\"boolean\"  readonly=\"true\"  desc=\"Boolean value to show if the current person is the account owner.\" other:xpath=\"Account_Owner\"/>");
    sb.append("    <attr name=\"Admin\"                    xs:type=\"boolean\"  readonly=\"true\"  desc=\"Boolean value to show if the current person is an admin or not.\"/>");
    sb.append("    <attr name=\"AssignedTodosCount\"       xs:type=\"integer\"  readonly=\"true\"  desc=\"Number of assigned to-dos.\"               other:xpath=\"Assigned_Todos/Count\"/>");
    sb.append("    <attr name=\"AssignedTodosUpdatedAt\"   xs:type=\"datetime\" readonly=\"true\"  desc=\"The date and time when the record was updated.\" other:xpath=\"Assigned_Todos/Updated_At\"/>");
    sb.append("    <attr name=\"AssignedTodosUrl\"         xs:type=\"string\"   readonly=\"true\"  desc=\"The URL of the assigned to-do.\"             other:xpath=\"Assigned_Todos/Url\"/>");
    sb.append("    <attr name=\"AppUrl\"                   xs:type=\"string\"   readonly=\"true\"  desc=\"The app URL.\"                                   other:xpath=\"App_Url\"/>");
    sb.append("    <attr name=\"AvatarUrl\"                xs:type=\"string\"   readonly=\"true\"  desc=\"The avatar URL of the person.\"                  other:xpath=\"Avatar_Url\"/>");
    sb.append("    <attr name=\"CalendarEventsTodayCount\" xs:type=\"integer\"  readonly=\"true\"  desc=\"Number of events for today.\"               other:xpath=\"Calendar_Events/Today_Count\"/>  ");
    sb.append("    <attr name=\"CanCreateProjects\"        xs:type=\"boolean\"  readonly=\"true\"  desc=\"Whether the person can create projects or not.\" other:xpath=\"Can_Create_Projects\"/>");
    sb.append("    <attr name=\"CreatedAt\"                xs:type=\"datetime\" readonly=\"true\"  desc=\"The date and time when the record was created.\" other:xpath=\"Created_At\"/>");
    sb.append("    <attr name=\"EmailAddress\"             xs:type=\"string\"   readonly=\"true\"  desc=\"The email address of the person.\"               other:xpath=\"Email_Address\"/>");
    sb.append("    <attr name=\"EventsAppUrl\"             xs:type=\"string\"   readonly=\"true\"  desc=\"The events app URL.\"                  other:xpath=\"Events/App_Url\"/>");
    sb.append("    <attr name=\"EventsCount\"              xs:type=\"integer\"  readonly=\"true\"  desc=\"Number of events.\"                   other:xpath=\"Events/Count\"/>");
    sb.append("    <attr name=\"EventsUpdatedAt\"          xs:type=\"datetime\" readonly=\"true\"  desc=\"The date and time when the event was updated.\"  other:xpath=\"Events/Updated_At\"/>");
    sb.append("    <attr name=\"EventsUrl\"                xs:type=\"string\"   readonly=\"true\"  desc=\"The URL of the assigned to-do.\"             other:xpath=\"Events/Url\"/>");
    sb.append("    <attr name=\"FullsizeAvatarUrl\"        xs:type=\"string\"   readonly=\"true\"  desc=\"The full-size avatar URL of the person.\"         other:xpath=\"Fullsize_Avatar_Url\"/>");
    sb.append("    <attr name=\"HasBasecampSiblings\"      xs:type=\"boolean\"  readonly=\"false\" desc=\"Boolean value for Basecamp siblings.\"           other:xpath=\"Has_Basecamp_Siblings\"/>");
    sb.append("    <attr name=\"IdentityId\"               xs:type=\"string\"   readonly=\"true\"  desc=\"The identity Id of the person.\"                 other:xpath=\"Identity_Id\"/>");
    sb.append("    <attr name=\"Name\"                     xs:type=\"string\"   readonly=\"true\"  desc=\"The name of the person.\"/>");
    sb.append("    <attr name=\"OutstandingTodosCount\"    xs:type=\"integer\"  readonly=\"true\"  desc=\"Number of outstanding to-dos.\"               other:xpath=\"Outstanding_todos/Count\"/>");
    sb.append("    <attr name=\"Trashed\"                  xs:type=\"boolean\"  readonly=\"false\" desc=\"Boolean value for deleted people.\"/>");
    sb.append("    <attr name=\"UpdatedAt\"                xs:type=\"datetime\" readonly=\"true\"  desc=\"The date and time when the record was last updated.\" other:xpath=\"updated_at\"/>");
    sb.append("    <attr name=\"Url\"                      xs:type=\"string\"   readonly=\"true\"  desc=\"The URL of the person.\"/>");
    sb.append("   ");
    sb.append("  </rsb:info>");
    sb.append("    <rsb:script method=\"GET\">");
    sb.append("    <rsb:call op=\"basecampadoSelect\" output=\"out\">");
    sb.append("      <rsb:push item=\"out\"/>");
    sb.append("    </rsb:call>");
    sb.append("  </rsb:script>");
    // People supports GET and DELETE only, with no insert or update.
    sb.append("    <rsb:script method=\"DELETE\">");
    sb.append("    <rsb:call op=\"basecampadoDelete\" output=\"out\">");
    sb.append("      <rsb:push item=\"out\" />");
    sb.append("    </rsb:call>");
    sb.append("  </rsb:script>");
    sb.append("</rsb:script>");
    schemas.put("PEOPLE.RSD", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    sb.append("  <rsb:info title=\"Projects\"    desc=\"Retrieve, create, update, and delete Projects on Basecamp.\">");
    sb.append("    ");
    sb.append("    <!-- Column definitions -->");
    sb.append("    <attr name=\"Id\"                         xs:type=\"string\"   readonly=\"true\"  key=\"true\" desc=\"The unique identifier of the project.\"/>");
    sb.append("    <attr name=\"AccessesAppUrl\"             xs:type=\"string\"   readonly=\"true\"  desc=\"The accesses app URL.\"              other:xpath=\"Accesses/App_Url\"/>");
    sb.append("    <attr name=\"AccessesCount\"              xs:type=\"integer\"  readonly=\"true\"  desc=\"The accesses count.\"                other:xpath=\"Accesses/Count\"/>");
    sb.append("    <attr name=\"AccessesUpdatedAt\"          xs:type=\"datetime\" readonly=\"true\"  desc=\"Time when accesses were updated.\"        other:xpath=\"Accesses/Updated_At\"/>");
    sb.append("    <attr name=\"AccessesUrl\"                xs:type=\"string\"   readonly=\"true\"  desc=\"The accesses URL.\"                other:xpath=\"Accesses/Url\"/>");
    sb.append("    <attr name=\"AppUrl\"                     xs:type=\"string\"   readonly=\"true\"  desc=\"The app URL.\"                            other:xpath=\"App_Url\"/>");
    sb.append("    <attr name=\"Archived\"                   xs:type=\"boolean\"  readonly=\"false\" desc=\"When user archives a project, this value will be set to true.\"/>");
    sb.append("    <attr name=\"AttachmentsAppUrl\"          xs:type=\"string\"   readonly=\"true\"  desc=\"The attachments app URL.\"            other:xpath=\"Attachments/App_Url\"/>");
    sb.append("    <attr name=\"AttachmentsCount\"           xs:type=\"integer\"  readonly=\"true\"  desc=\"The attachments count.\"              other:xpath=\"Attachments/Count\"/>");
    sb.append("    <attr name=\"AttachmentsUpdatedAt\"       xs:type=\"datetime\" readonly=\"true\"  desc=\"Time when attachments were updated.\"    other:xpath=\"Attachments/Updated_At\"/>");
    sb.append("    <attr name=\"AttachmentsUrl\"             xs:type=\"string\"   readonly=\"true\"  desc=\"The attachments URL.\"              other:xpath=\"Attachments/Url\"/>");
    sb.append("    <attr name=\"CalendarEventsAppUrl\"       xs:type=\"string\"   readonly=\"true\"  desc=\"The calendar events app URL.\"          other:xpath=\"Calendar_Events/App_Url\"/>");
    sb.append("    <attr name=\"CalendarEventsCount\"        xs:type=\"integer\"  readonly=\"true\"  desc=\"The calendar events count.\"            other:xpath=\"Calendar_Events/Count\"/>");
    sb.append("    <attr name=\"CalendarEventsUpdatedAt\"    xs:type=\"datetime\" readonly=\"true\"  desc=\"Time when calendar events were updated.\" other:xpath=\"Calendar_Events/Updated_At\"/>");
    sb.append("    <attr name=\"CalendarEventsUrl\"          xs:type=\"string\"   readonly=\"true\"  desc=\"The calendar events URL.\"               other:xpath=\"Calendar_Events/Url\"/>");
    sb.append("    <attr name=\"Color\"                      xs:type=\"string\"   readonly=\"true\"  desc=\"Color.\"/>");
    sb.append("    <attr name=\"CreatedAt\"                  xs:type=\"datetime\" readonly=\"true\"  desc=\"The creation time of the project.\"              other:xpath=\"Created_At\"/>");
    sb.append("    <attr name=\"CreatorAvatarUrl\"           xs:type=\"string\"   readonly=\"false\" desc=\"Creator Avatar URL.\"            other:xpath=\"Creator/Avatar_Url\"/>");
    sb.append("    <attr name=\"CreatorFullsizeAvatarUrl\"   xs:type=\"string\"   readonly=\"false\" desc=\"Creator full-size Avatar URL.\"         other:xpath=\"Creator/Fullsize_Avatar_Url\"/>");
    sb.append("    <attr name=\"CreatorId\"                  xs:type=\"string\"   readonly=\"false\" desc=\"The Id of the creator.\"                 other:xpath=\"Creator/Id\"/>");
    sb.append("    <attr name=\"CreatorName\"                xs:type=\"string\"   readonly=\"false\" desc=\"The name of the creator.\"                other:xpath=\"Creator/Name\"/>");
    sb.append("    <attr name=\"Description\"                xs:type=\"string\"   readonly=\"false\" desc=\"The description of the project.\"/>");
    sb.append("    <attr name=\"DocumentsAppUrl\"            xs:type=\"string\"   readonly=\"true\"  desc=\"The documents app URL.\"          other:xpath=\"Documents/App_Url\"/>");
    sb.append("    <attr name=\"DocumentsCount\"             xs:type=\"integer\"  readonly=\"true\"  desc=\"The documents count.\"            other:xpath=\"Documents/Count\"/>");
    sb.append("    <attr name=\"DocumentsUpdatedAt\"         xs:type=\"datetime\" readonly=\"true\"  desc=\"Time when documents were updated.\"      other:xpath=\"Documents/Updated_At\"/>");
    sb.append("    <attr name=\"DocumentsUrl\"               xs:type=\"string\"   readonly=\"true\"  desc=\"The documents URL.\"            other:xpath=\"Documents/Url\"/>");
    // The column is named Drafts, but its other:xpath reads "Draft". The column name and the xpath
    // source differ on purpose.
    sb.append("    <attr name=\"Drafts\"                     xs:type=\"boolean\"  readonly=\"false\" desc=\"Boolean value for a draft project.\"     other:xpath=\"Draft\"/>");
    sb.append("    <attr name=\"ForwardsAppUrl\"             xs:type=\"string\"   readonly=\"true\"  desc=\"The forwards app URL.\"             other:xpath=\"Forwards/App_Url\"/>");
    sb.append("    <attr name=\"ForwardsCount\"              xs:type=\"integer\"  readonly=\"true\"  desc=\"The forwards count.\"               other:xpath=\"Forwards/Count\"/>");
    sb.append("    <attr name=\"ForwardsUpdatedAt\"          xs:type=\"datetime\" readonly=\"true\"  desc=\"Time when forwards were updated.\"       other:xpath=\"Forwards/Updated_At\"/>");
    sb.append("    <attr name=\"ForwardsUrl\"                xs:type=\"string\"   readonly=\"true\"  desc=\"The forwards URL.\"               other:xpath=\"Forwards/Url\"/>");
    sb.append("    <attr name=\"IsClientProject\"            xs:type=\"boolean\"  readonly=\"false\" desc=\"Whether the project is related to clients or not.\" other:xpath=\"Is_Client_Project\"/>");
    sb.append("    <attr name=\"LastEventAt\"                xs:type=\"datetime\" readonly=\"false\" desc=\"Time when the project was last modified.\"   other:xpath=\"Last_Event_At\"/>  ");
    // Name is marked required="true" for Projects.
    sb.append("    <attr name=\"Name\"                       xs:type=\"string\"   readonly=\"false\" desc=\"The name of the project.\"              required = \"true\"/>");
    sb.append("    <attr name=\"Starred\"                    xs:type=\"boolean\"  readonly=\"false\" desc=\"Boolean value for a starred project.\"/>");
    sb.append("    <attr name=\"Template\"                   xs:type=\"boolean\"  readonly=\"false\" desc=\"Boolean value for a template project.\"/>");
    sb.append("    <attr name=\"TodolistsAppUrl\"            xs:type=\"string\"   readonly=\"true\"  desc=\"The todolists app URL.\"          other:xpath=\"Todolists/App_Url\"/>");
    sb.append("    <attr name=\"TodolistsCompletedCount\"    xs:type=\"integer\"  readonly=\"true\"  desc=\"The todolists completed count.\"         other:xpath=\"Todolists/Completed_Count\"/>");
    sb.append("    <attr name=\"TodolistsRemainingCount\"    xs:type=\"integer\"  readonly=\"true\"  desc=\"The todolists remaining count.\"         other:xpath=\"Todolists/Remaining_Count\"/>");
    sb.append("    <attr name=\"TodolistsUpdatedAt\"         xs:type=\"datetime\" readonly=\"true\"  desc=\"Time when todolists were updated.\"      other:xpath=\"Todolists/Updated_At\"/>");
    sb.append("    <attr name=\"TodolistsUrl\"               xs:type=\"string\"   readonly=\"true\"  desc=\"The todolists URL.\"            other:xpath=\"Todolists/Url\"/>");
    sb.append("    <attr name=\"TopicsAppUrl\"               xs:type=\"string\"   readonly=\"true\"  desc=\"The topics app URL.\"            other:xpath=\"Topics/App_Url\"/>");
    sb.append("    <attr name=\"TopicsCount\"                xs:type=\"integer\"  readonly=\"true\"  desc=\"The topics count.\"              other:xpath=\"Topics/Count\"/>");
    sb.append("    <attr name=\"TopicsUpdatedAt\"            xs:type=\"datetime\" readonly=\"true\"  desc=\"Time when topics were updated.\"      other:xpath=\"Topics/Updated_At\"/>");
    sb.append("    <attr name=\"TopicsUrl\"                  xs:type=\"string\"   readonly=\"true\"  desc=\"The topics URL.\"              other:xpath=\"Topics/Url\"/>");
    sb.append("    <attr name=\"Trashed\"                    xs:type=\"boolean\"  readonly=\"false\" desc=\"Boolean value for a trashed project.\"/>");
    sb.append("    <attr name=\"UpdatedAt\"                  xs:type=\"datetime\" readonly=\"true\"  desc=\"Time when the project was updated.\"    other:xpath=\"Updated_At\"/>");
    sb.append("    <attr name=\"URL\"                        xs:type=\"string\"   readonly=\"true\"  desc=\"The URL of the project.\"/>");
    sb.append("  ");
    sb.append("  </rsb:info>");
    sb.append("    <rsb:script method=\"GET\">");
    sb.append("    <rsb:call op=\"basecampadoSelect\" output=\"out\">");
    sb.append("      <rsb:push item=\"out\"/>");
    sb.append("    </rsb:call>");
    sb.append("  </rsb:script>");
    sb.append("    <rsb:script method=\"POST\">");
    sb.append("    <rsb:call op=\"basecampadoInsert\" output=\"out\">");
    sb.append("      <rsb:push item=\"out\" />");
    sb.append("    </rsb:call>");
    sb.append("  </rsb:script>");
    sb.append("    <rsb:script method=\"MERGE\">");
    sb.append("    <rsb:call op=\"basecampadoUpdate\" output=\"out\">");
    sb.append("      <rsb:push item=\"out\" />");
    sb.append("    </rsb:call>");
    sb.append("  </rsb:script>");
    sb.append("    <rsb:script method=\"DELETE\">");
    sb.append("    <rsb:call op=\"basecampadoDelete\" output=\"out\">");
    sb.append("      <rsb:push item=\"out\" />");
    sb.append("    </rsb:call>");
    sb.append("  </rsb:script>");
    sb.append("</rsb:script>");
    schemas.put("PROJECTS.RSD", sb.toString());

    // This reset is immediately followed by a put of a literal, so the builder is not used for
    // this entry. The next builder-based script resets again before appending.
    sb.setLength(0);
    // Sys_Connect has no columns and no method blocks. It makes a single call to
    // basecampadoTestConnection.
    schemas.put("SYS_CONNECT.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">\t<rsb:info title=\"Sys_Connect\" description=\"This is a system table that you can use to test a connection.\">\t</rsb:info>\t<rsb:call op=\"basecampadoTestConnection\"/></rsb:script>");

    // Sys_Indexes declares TableName twice, once as an attr and once as an input. It delegates to
    // the coreListIndexes operation.
    schemas.put("SYS_INDEXES.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">  <rsb:info title=\"Sys_Indexes\" description=\"This is a system table that lists the indexes of the table.\">    <attr name=\"IndexName\"                    desc=\"The name of the index.\" />    <attr name=\"ColumnName\"                   desc=\"The name of the column.\" />    <attr name=\"CatalogName\"                  desc=\"The name of the catalog.\" />    <attr name=\"SchemaName\"                   desc=\"The name of the schema.\" />    <attr name=\"TableName\"                    desc=\"The name of the table.\" />    <attr name=\"IsUnique\"   xs:type=\"boolean\" desc=\"Indicates whether the index value is unique.\"/>    <attr name=\"IsPrimary\"  xs:type=\"boolean\" desc=\"Indicates whether the column is primary key.\"  />    <attr name=\"Type\"                         desc=\"The type of the column.\" />    <attr name=\"SortOrder\"                    desc=\"The order used in the collation of the index.\" />        <input name=\"TableName\" desc=\"The name of the table to list indexes for.\" />  </rsb:info>  <rsb:push op=\"coreListIndexes\" /></rsb:script>");

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    sb.append("\t<rsb:info title=\"ToDoLists\"    desc=\"Retrieve ToDoLists on Basecamp.\">");
    sb.append("\t\t<!-- Column definitions -->");
    sb.append("\t\t<attr name=\"Id\"                       xs:type=\"string\"   key=\"true\" desc=\"The unique identifier of the topic.\"/>");
    sb.append("\t\t<attr name=\"AppUrl\"                   xs:type=\"string\"   desc=\"The app URL.\"                                        other:xpath=\"App_Url\"/>");
    sb.append("\t\t<attr name=\"AssignedTodos\"            xs:type=\"string\"   desc=\"Assigned to-dos.\"                                    other:aggregate=\"/json/assigned_todos\"/>");
    sb.append("\t\t<attr name=\"BucketAppUrl\"             xs:type=\"string\"   desc=\"The topic bucket app URL.\"                           other:xpath=\"Bucket/App_Url\"/>");
    sb.append("\t\t<attr name=\"BucketColor\"              xs:type=\"string\"   desc=\"The to-do bucket color.\"                             other:xpath=\"Bucket/Color\"/>");
    sb.append("\t\t<attr name=\"BucketId\"                 xs:type=\"string\"   desc=\"The to-do bucket Id.\"                               other:xpath=\"Bucket/Id\"/>");
    sb.append("\t\t<attr name=\"BucketName\"               xs:type=\"string\"   desc=\"The to-do bucket name.\"                              other:xpath=\"Bucket/Name\"/>");
    sb.append("\t\t<attr name=\"BucketType\"               xs:type=\"string\"   desc=\"The to-do bucket type.\"                              other:xpath=\"Bucket/Type\"/>");
    sb.append("\t\t<attr name=\"BucketUrl\"                xs:type=\"string\"   desc=\"The to-do bucket URL.\"                               other:xpath=\"Bucket/Url\"/>");
    sb.append("\t\t<attr name=\"Completed\"                xs:type=\"boolean\"  desc=\"Whether the to-do list is completed.\"/>");
    sb.append("\t\t<attr name=\"CompletedCount\"           xs:type=\"integer\"  desc=\"Number of completed to-dos.\"                         other:xpath=\"Completed_Count\"/>");
    sb.append("\t\t<attr name=\"CreatedAt\"                xs:type=\"datetime\" desc=\"The date and time when the record was created.\"      other:xpath=\"Created_At\"/>");
    sb.append("\t\t<attr name=\"CreatorAvatarUrl\"         xs:type=\"string\"   desc=\"Creator Avatar URL.\"                             other:xpath=\"Creator/Avatar_Url\"/>");
    sb.append("\t\t<attr name=\"CreatorFullsizeAvatarUrl\" xs:type=\"string\"   desc=\"Creator full-size avatar URL.\"                        other:xpath=\"Creator/Fullsize_Avatar_Url\"/>");
    sb.append("\t\t<attr name=\"CreatorId\"                xs:type=\"string\"   desc=\"The Id of the creator.\"                                 other:xpath=\"Creator/Id\"/>");
    sb.append("\t\t<attr name=\"CreatorName\"              xs:type=\"string\"   desc=\"The name of the creator.\"                               other:xpath=\"Creator/Name\"/>");
    sb.append("\t\t<attr name=\"Description\"              xs:type=\"string\"   desc=\"The to-do list description.\"/>");
    sb.append("\t\t<attr name=\"Name\"                     xs:type=\"string\"   desc=\"The name of the to-do list.\"/>");
    sb.append("\t\t<attr name=\"Position\"                 xs:type=\"integer\"  desc=\"Position number of the current to-do list.\"/>");
    sb.append("\t\t<attr name=\"Private\"                  xs:type=\"boolean\"  desc=\"Whether the to-do list is private.\"/>");
    sb.append("\t\t<attr name=\"RemainingCount\"           xs:type=\"integer\"  desc=\"Number of unfinished to-dos.\"                        other:xpath=\"Remaining_Count\"/>");
    sb.append("\t\t<attr name=\"SubscribersId\"            xs:type=\"string\"   desc=\"The Id of the subscriber.\"                               other:xpath=\"Subscribers/Id\"/>");
    sb.append("\t\t<attr name=\"SubscribersName\"          xs:type=\"string\"   desc=\"The name of the subscriber.\"                                 other:xpath=\"Subscribers/Name\"/>");
    sb.append("\t\t<attr name=\"ToDos\"                    xs:type=\"string\"   desc=\"To-dos list.\"                                 other:aggregate=\"/json/todos\"/>");
    sb.append("\t\t<attr name=\"Trashed\"                  xs:type=\"boolean\"  desc=\"Boolean value for deleted to-do lists.\"/>");
    sb.append("\t\t<attr name=\"UpdatedAt\"                xs:type=\"datetime\" desc=\"The date and time when the record was last updated.\" other:xpath=\"Updated_At\"/>");
    sb.append("\t\t<attr name=\"URL\"                      xs:type=\"string\"   desc=\"The URL of the to-do list.\"/>");
    sb.append("\t\t<input name=\"ProjectId\"               xs:type=\"string\"   desc=\"The Id of the Project associated with the to-do list.\"/>");
    sb.append("\t\t<input name=\"PersonId\"                xs:type=\"string\"   desc=\"The Id of the Person associated with the to-do list.\"/>");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:script method=\"GET\">");
    sb.append("\t\t<rsb:call op=\"basecampadoSelect\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\"/>");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("</rsb:script>");
    schemas.put("TODOLISTS.RSD", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    sb.append("\t<rsb:info title=\"ToDos\"    desc=\"Retrieve ToDos on Basecamp.\">");
    sb.append("\t\t<!-- Column definitions -->");
    sb.append("\t\t<attr name=\"Id\"                       xs:type=\"string\"   key=\"true\" desc=\"The unique identifier of the topic.\"/>");
    sb.append("\t\t<attr name=\"AppUrl\"                   xs:type=\"string\"   desc=\"The app URL.\"                                        other:xpath=\"App_Url\"/>");
    sb.append("\t\t<attr name=\"AssigneeId\"               xs:type=\"string\"   desc=\"Id of the person assigned to.\"                       other:xpath=\"Assignee/Id\"/>");
    sb.append("\t\t<attr name=\"AssigneeName\"             xs:type=\"string\"   desc=\"Name of the person assigned to.\"                     other:xpath=\"Assignee/Name\"/>");
    sb.append("\t\t<attr name=\"AssigneeType\"             xs:type=\"string\"   desc=\"Type of assignee.\"                             other:xpath=\"Assignee/Type\"/>");
    sb.append("\t\t<attr name=\"CommentsCount\"            xs:type=\"integer\"  desc=\"Number of comments on this to-do.\"                   other:xpath=\"Comments_Count\"/>");
    sb.append("\t\t<attr name=\"Completed\"                xs:type=\"boolean\"  desc=\"Whether the to-do is completed.\"/>");
    sb.append("\t\t<attr name=\"Content\"                  xs:type=\"string\"   desc=\"Description of the to-do.\"/>");
    sb.append("\t\t<attr name=\"CreatedAt\"                xs:type=\"datetime\" desc=\"The date and time when the record was created.\"      other:xpath=\"Created_At\"/>  ");
    sb.append("\t\t<attr name=\"CreatorAvatarUrl\"         xs:type=\"string\"   desc=\"Creator Avatar URL.\"                             other:xpath=\"Creator/Avatar_Url\"/>");
    sb.append("\t\t<attr name=\"CreatorFullsizeAvatarUrl\" xs:type=\"string\"   desc=\"Creator full-size avatar URL.\"                        other:xpath=\"Creator/Fullsize_Avatar_Url\"/>");
    sb.append("\t\t<attr name=\"CreatorId\"                xs:type=\"string\"   desc=\"The Id of the creator.\"                                 other:xpath=\"Creator/Id\"/>");
    sb.append("\t\t<attr name=\"CreatorName\"              xs:type=\"string\"   desc=\"The name of the creator.\"                     ");
    sb.append("          other:xpath=\"Creator/Name\"/>");
    sb.append("\t\t<attr name=\"DueAt\"                    xs:type=\"datetime\" desc=\"The date and time when the to-do is set due.\"        other:xpath=\"Due_At\"/>");
    sb.append("\t\t<attr name=\"DueOn\"                    xs:type=\"datetime\" desc=\"The date and time when the to-do is set due.\"        other:xpath=\"Due_On\"/>");
    sb.append("\t\t<attr name=\"Position\"                 xs:type=\"integer\"  desc=\"Position number of the current to-do on the list.\"/>");
    sb.append("\t\t<attr name=\"Private\"                  xs:type=\"boolean\"  desc=\"Whether this to-do is private.\"/>");
    sb.append("\t\t<attr name=\"Remaining\"                xs:type=\"boolean\"  desc=\"Boolean value for remaining to-dos.\"/>");
    sb.append("\t\t<attr name=\"SubscribersId\"            xs:type=\"string\"   desc=\"The Id of the subscriber.\"                                    other:xpath=\"Subscribers/Id\"/>");
    sb.append("\t\t<attr name=\"SubscribersName\"          xs:type=\"string\"   desc=\"The name of the subscriber.\"                                  other:xpath=\"Subscribers/Name\"/>");
    sb.append("\t\t<attr name=\"ToDoList\"                 xs:type=\"string\"   desc=\"To-do list.\"                                         other:aggregate=\"/json/todolist\"/>");
    sb.append("\t\t<attr name=\"ToDoListId\"               xs:type=\"string\"   desc=\"The to-do list Id.\"                                  other:xpath=\"ToDoList_Id\"/>");
    sb.append("\t\t<attr name=\"Trashed\"                  xs:type=\"boolean\"  desc=\"Boolean value for deleted to-dos.\"/>");
    sb.append("\t\t<attr name=\"UpdatedAt\"                xs:type=\"datetime\" desc=\"The date and time when the record was last updated.\" other:xpath=\"Updated_At\"/>");
    sb.append("\t\t<attr name=\"URL\"                      xs:type=\"string\"   desc=\"The URL of the to-do.\"/>");
    sb.append("\t\t<input name=\"ProjectId\"               xs:type=\"string\"   desc=\"The Id of the Project associated with the to-do.\"/>");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:script method=\"GET\">");
    sb.append("\t\t<rsb:call op=\"basecampadoSelect\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\"/>");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("</rsb:script>");
    schemas.put("TODOS.RSD", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    sb.append("\t<rsb:info title=\"Topics\"    desc=\"Retrieve Topics on Basecamp.\">");
    sb.append("\t\t<!-- Column definitions -->");
    sb.append("\t\t<attr name=\"Id\"               xs:type=\"string\"    key=\"true\" desc=\"The unique identifier of the topic.\"/>");
    sb.append("\t\t<attr name=\"Archived\"         xs:type=\"boolean\"   desc=\"Boolean value for archived topics.\"/>");
    sb.append("\t\t<attr name=\"Attachments\"      xs:type=\"integer\"   desc=\"The number of attachments to the topic.\"/>");
    sb.append("\t\t<attr name=\"BucketAppUrl\"     xs:type=\"string\"    desc=\"The topic bucket app URL.\"                           other:xpath=\"Bucket/App_Url\"/>");
    sb.append("\t\t<attr name=\"BucketColor\"      xs:type=\"string\"    desc=\"The bucket topic color.\"                             other:xpath=\"Bucket/Color\"/>");
    sb.append("\t\t<attr name=\"BucketId\"         xs:type=\"string\"    desc=\"The bucket topic Id.\"                              other:xpath=\"Bucket/Id\"/>");
    sb.append("\t\t<attr name=\"BucketName\"       xs:type=\"string\"    desc=\"The bucket topic name.\"                              other:xpath=\"Bucket/Name\"/>");
    sb.append("\t\t<attr name=\"BucketType\"       xs:type=\"string\"    desc=\"The bucket topic type.\"                              other:xpath=\"Bucket/Type\"/>");
    sb.append("\t\t<attr name=\"BucketUrl\"        xs:type=\"string\"    desc=\"The bucket topic URL.\"                              other:xpath=\"Bucket/Url\"/>");
    sb.append("\t\t<attr name=\"CreatedAt\"        xs:type=\"datetime\"  desc=\"The date and time when the record was created.\"      other:xpath=\"Created_At\"/>");
    sb.append("\t\t<attr name=\"Excerpt\"          xs:type=\"string\"    desc=\"The excerpt from the latest comment on the topic.\"/>");
    sb.append("\t\t<attr name=\"LastUpdaterId\"    xs:type=\"string\"    desc=\"The Id of the person who made the last comment.\"     other:xpath=\"Last_Updater/Id\"/>");
    sb.append("\t\t<attr name=\"LastUpdaterName\"  xs:type=\"string\"    desc=\"The name of the person who last updated the topic.\"  other:xpath=\"Last_Updater/Name\"/>");
    sb.append("\t\t<attr name=\"Private\"          xs:type=\"boolean\"   desc=\"Whether the topic is private.\"/>");
    sb.append("\t\t<attr name=\"Title\"            xs:type=\"string\"    desc=\"The title of the topic.\"/>");
    sb.append("\t\t<attr name=\"TopicableAppUrl\"  xs:type=\"string\"    desc=\"The URL of the topicable Basecamp entity.\"           other:xpath=\"Topicable/App_Url\"/>");
    sb.append("\t\t<attr name=\"TopicableId\"      xs:type=\"string\"    desc=\"The Id of the topicable Basecamp entity.\"            other:xpath=\"Topicable/Id\"/>");
    sb.append("\t\t<attr name=\"TopicableType\"    xs:type=\"string\"    desc=\"The type of the topicable Basecamp entity.\"          other:xpath=\"Topicable/Type\"/>");
    sb.append("\t\t<attr name=\"TopicableUrl\"     xs:type=\"string\"    desc=\"The URL of the topicable Basecamp entity.\"           other:xpath=\"Topicable/Url\"/>");
    sb.append("\t\t<attr name=\"Trashed\"          xs:type=\"boolean\"   desc=\"Boolean value for deleted topics.\"/>");
    sb.append("\t\t<attr name=\"UpdatedAt\"        xs:type=\"datetime\"  desc=\"The date and time when the record was last updated.\" other:xpath=\"Updated_At\"/>");
    sb.append("\t\t<input name=\"ProjectId\"       xs:type=\"string\"    desc=\"The Project Id.\"/>");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:script method=\"GET\">");
    sb.append("\t\t<rsb:call op=\"basecampadoSelect\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\"/>");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("</rsb:script>");
    schemas.put("TOPICS.RSD", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">  ");
    sb.append("\t<rsb:info title=\"GetOAuthAccessToken\" description=\"Gets the OAuth access token from Basecamp. \">");
    // AuthMode defaults to "APP" and is marked required. A caller that omits it gets the default
    // value.
    sb.append("\t\t<input name=\"AuthMode\"\t\t        desc=\"WEB or APP. The Basecamp authentication mode. Default is APP.\" default=\"APP\" required=\"true\"/>");
    sb.append("\t\t<input name=\"CallbackUrl\"        desc=\"The URL the user will be redirected to after authorizing your application.\" />");
    sb.append("\t\t<input name=\"Verifier\"           desc=\"The verifier token returned by Basecamp. Required for only the Web AuthMode.\"/>");
    sb.append("\t\t<input name=\"State\"              desc=\"This field indicates any state that may be useful to your application upon receipt of the response. Your application receives the same value it sent, as this parameter makes a round-trip to Basecamp authorization server and back. Uses include redirecting the user to the correct resource in your site, using nonces, and mitigating cross-site request forgery.\" />");
    sb.append("\t\t<output name=\"OAuthAccessToken\"     desc=\"The OAuth token.\"/>");
    sb.append("\t\t<output name=\"OAuthRefreshToken\"    desc=\"The OAuth refresh token.\"/>");
    sb.append("\t\t<output name=\"ExpiresIn\"            desc=\"The remaining lifetime for the access token in seconds.\"/>");
    sb.append("\t</rsb:info>");
    // operationName chooses which operation basecampadoExecuteOperation runs. The value must match
    // an operation name that the executing code recognises.
    sb.append("\t<rsb:set attr=\"operationName\"           value=\"GetOAuthAccessToken\" />");
    // This call names its output with out="out", while the table scripts use output="out". The two
    // procedures below it follow the same out= form.
    sb.append("\t<rsb:call op=\"basecampadoExecuteOperation\" out=\"out\">");
    sb.append("\t\t<rsb:push item=\"out\"/>");
    sb.append("\t</rsb:call>");
    sb.append("</rsb:script>");
    schemas.put("GETOAUTHACCESSTOKEN.RSB", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    sb.append("\t");
    sb.append("\t<rsb:info title=\"GetOAuthAuthorizationURL\" description=\"Gets the Basecamp authorization URL. Access the URL returned in the output in a Web browser. This requests the access token that can be used as part of the connection string to Basecamp.\">");
    sb.append("\t\t<input name=\"CallbackUrl\"        desc=\"The URL that Basecamp will return to after the user has authorized your app.\"/>");
    sb.append("\t\t<input name=\"State\"              desc=\"This field indicates any state that may be useful to your application upon receipt of the response. Your application receives the same value it sent, as this parameter makes a round-trip to Basecamp authorization server and back. Uses include redirecting the user to the correct resource in your site, using nonces, and mitigating cross-site request forgery.\" />");
    sb.append("\t\t<output name=\"URL\"               desc=\"The URL to be entered into a Web browser to obtain the verifier token and authorize the data provider with.\"/>");
    sb.append("\t</rsb:info>");
    sb.append("\t");
    sb.append("\t<rsb:set attr=\"operationName\"           value=\"GetOAuthAuthorizationURL\" />");
    sb.append("\t<rsb:call op=\"basecampadoExecuteOperation\" out=\"out\">");
    sb.append("\t\t<rsb:push item=\"out\"/>");
    sb.append("\t</rsb:call>");
    sb.append("</rsb:script>");
    schemas.put("GETOAUTHAUTHORIZATIONURL.RSB", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    sb.append("\t<rsb:info title=\"PublishProject\" ");
    sb.append("\t  description=\"Will publish (activate) a project created from a template (draft project).\">");
    sb.append("\t\t<input name=\"ProjectId\" ");
    sb.append("\t\t  desc=\"Id of the project.\"\t");
    sb.append("\t\t   required=\"true\"/>");
    sb.append("\t\t<output name=\"Result\"   ");
    sb.append("\t\t  desc=\"Project creation result.\"/>");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:set attr=\"operationName\" ");
    sb.append("\tvalue=\"PublishProject\"/>");
    // The attribute name here is "constraintType". StarProject and UnstarProject set
    // "constraintTypes" instead, and each string is stored exactly as written.
    sb.append("\t<rsb:set attr=\"constraintType\"");
    sb.append("\tvalue=\"update\"/>");
    sb.append("\t<rsb:call op=\"basecampadoExecuteOperation\" output=\"out\">");
    // The pushed item name "tout" differs from the output name "out" given on the call. It is
    // stored as written.
    sb.append("\t\t<rsb:push item=\"tout\"/>");
    sb.append("\t</rsb:call>");
    sb.append("</rsb:script>");
    schemas.put("PUBLISHPROJECT.RSB", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    sb.append("\t<rsb:info title=\"RefreshOAuthAccessToken\" description=\"Refreshes the OAuth access token used for authentication with various Basecamp services.\">");
    sb.append("\t\t<input name=\"OAuthRefreshToken\"  desc=\"The refresh token returned with the previous access token.\" required=\"true\" />");
    sb.append("\t\t<output name=\"OAuthAccessToken\"  desc='The authentication token returned from Basecamp. This can be used in subsequent calls to other operations for this particular service.'/>");
    sb.append("\t\t<output name=\"OAuthRefreshToken\" desc='A token that may be used to obtain a new access token.'/>");
    sb.append("\t\t<output name=\"ExpiresIn\"         desc='The remaining lifetime on the access token.'/>");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:set attr=\"operationName\"           value=\"RefreshOAuthAccessToken\" />");
    // Both the output and the pushed item are named "toout", so the pair matches within this
    // script.
    sb.append("\t<rsb:call op=\"basecampadoExecuteOperation\" out=\"toout\">");
    sb.append("\t\t<rsb:push item=\"toout\" />");
    sb.append("\t</rsb:call>");
    sb.append("</rsb:script>");
    schemas.put("REFRESHOAUTHACCESSTOKEN.RSB", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    sb.append("\t<rsb:info title=\"StarProject\" ");
    sb.append("\t      description=\"Will star a specified project.\">");
    sb.append("\t\t<input name=\"ProjectId\" ");
    sb.append("\t\t  desc=\"Id of the project.\"\t");
    sb.append("\t\t   required=\"true\"/>");
    sb.append("\t\t<output name=\"Result\"   ");
    sb.append("\t\t  desc=\"Project star result.\"/>");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:set attr=\"operationName\" ");
    sb.append("\tvalue=\"StarProject\"/>");
    // Sets "constraintTypes" to "update" before running the operation.
    sb.append("\t<rsb:set attr=\"constraintTypes\" value=\"update\"/>");
    sb.append("\t<rsb:call op=\"basecampadoExecuteOperation\" output=\"out\">");
    sb.append("\t\t<rsb:push item=\"tout\"/>");
    sb.append("\t</rsb:call>");
    sb.append("</rsb:script>");
    schemas.put("STARPROJECT.RSB", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    sb.append("\t<rsb:info title=\"UnstarProject\" ");
    sb.append("\t  description=\"Will unstar a specified project.\">");
    sb.append("\t\t<input name=\"ProjectId\" ");
    sb.append("\t\t  desc=\"Id of the project.\"\t");
    sb.append("\t\t   required=\"true\"/>");
    sb.append("\t\t<output name=\"Result\"   ");
    sb.append("\t\t  desc=\"Project unstar result.\"/>");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:set attr=\"operationName\" value=\"UnstarProject\"/>");
    sb.append("\t<rsb:set attr=\"constraintTypes\" value=\"update\"/>");
    sb.append("\t<rsb:call op=\"basecampadoExecuteOperation\" output=\"out\">");
    sb.append("\t\t<rsb:push item=\"tout\"/>");
    sb.append("\t</rsb:call>");
    sb.append("</rsb:script>");
    schemas.put("UNSTARPROJECT.RSB", sb.toString());

    // The system procedures are re-added to the V2 map. Without these puts, V2 lookups for SYS_*
    // names would return null, since maps are not shared between versions.
    schemas.put("SYS_ACTIVATELICENSE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">  <rsb:info title=\"SYS_ACTIVATELICENSE\" description=\"\" other:ishidden=\"true\">    <input name=\"ProductKey\"   required =\"true\"     desc=\"The product key to be activated.\"/>    <input name=\"FileLocation\" required =\"true\"     desc=\"The location to store the license file.\"/>  </rsb:info>  <rsb:push op=\"coreInstallLicense\"/></rsb:script>");

    schemas.put("SYS_CLEARMETADATACACHE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">  <rsb:info title=\"SYS_CLEARMETADATACACHE\" description=\"\" other:ishidden=\"true\">    <input name=\"CacheType\" desc=\"The cache type.\" values=\"All,Tables,Views,TableColumns,Procedures,ProcedureParameters\" />    <input name=\"Name\" desc=\"The table or procedure name.\"/>  </rsb:info>  <rsb:push op=\"coreClearMetadataCache\"/></rsb:script>");

    schemas.put("SYS_INSTALLTRIALLICENSE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">  <rsb:info title=\"SYS_INSTALLTRIALLICENSE\" description=\"\" other:ishidden=\"true\">    <input name=\"Name\"         required =\"true\"     desc=\"The user name.\"/>    <input name=\"Email\"        required =\"true\"     desc=\"The user email address.\"/>    <input name=\"FileLocation\" required =\"true\"     desc=\"The location to store the license file.\"/>  </rsb:info>  <rsb:push op=\"coreInstallLicense\"/></rsb:script>");

    // SYS_EXTENSIONCOLUMNS is repeated in each version for the same reason.
    schemas.put("SYS_EXTENSIONCOLUMNS.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">  <rsb:info title=\"sys_extensionColumns\" description=\"A list of extension columns\" other:isinternal=\"true\">    <attr name=\"NextPageToken\" xs:type=\"string\" columnsize=\"255\" description=\"The token of the next page data.\" other:extension=\"api_call\" />  </rsb:info></rsb:script>");

    // A new map for V3, so the V3 scripts below do not replace V2 entries that share the same
    // keys.
    schemas = new Hashtable<String,String>();
    // V becomes "V3". This is the last version registered.
    VERSIONS.put((V="V3").toUpperCase(), schemas);

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    sb.append("\t<rsb:info title=\"Assignments\"    desc=\"Retrieve Assignments on Basecamp 3.\"");
    // other:projectidrequired="true" is set on the info element of Assignments, Calendars, Events
    // and Vaults in V3.
    sb.append("\tother:projectidrequired=\"true\"");
    sb.append("\t>");
    sb.append("\t\t<!-- Column definitions -->");
    sb.append("\t\t<attr name=\"Id\"                       xs:type=\"long\"     readonly=\"true\"      key=\"true\"                                                desc=\"The unique identifier for the person.\"                                  />");
    sb.append("\t\t<attr name=\"TodoListId\"               xs:type=\"long\"     readonly=\"true\"      other:mirrortooutput=\"true\"  references=\"ToDoLists.Id\"    desc=\"The unique identifier for the todolist.\"                                    />");
    // other:mirrortooutput is set on ProjectId here and on the matching columns in Calendars,
    // Events and Vaults.
    sb.append("\t\t<attr name=\"ProjectId\"                xs:type=\"long\"     readonly=\"true\"      other:mirrortooutput=\"true\"  references=\"Projects.Id\"     desc=\"Use filter to retrieve active people on the project with the given ID.\" />");
    sb.append("\t\t<attr name=\"Name\"                     xs:type=\"string\"   readonly=\"true\"                                                                desc=\"The name of the person.\"                                                />");
    sb.append("\t\t<attr name=\"Owner\"                    xs:type=\"boolean\"  readonly=\"true\"                                                                desc=\"Boolean value to show if the current person is the account owner.\"      />");
    sb.append("\t\t<attr name=\"Admin\"                    xs:type=\"boolean\"  readonly=\"true\"                                                                desc=\"Boolean value to show if the current person is an admin or not.\"        />");
    sb.append("\t\t<attr name=\"Title\"                    xs:type=\"string\"   readonly=\"true\"                                                                desc=\"The title of the person.\"                                               />");
    sb.append("\t\t<attr name=\"Bio\"                      xs:type=\"string\"   readonly=\"true\"                                                                desc=\"Bio description of the person.\"             ");
    sb.append("                            />");
    sb.append("\t\t<attr name=\"CreatedAt\"                xs:type=\"datetime\" readonly=\"true\"      other:xpath=\"Created_At\"                                  desc=\"The date and time when the record was created.\"                         />");
    sb.append("\t\t<attr name=\"UpdatedAt\"                xs:type=\"datetime\" readonly=\"true\"      other:xpath=\"updated_at\"                                  desc=\"The date and time when the record was last updated.\"                    />");
    sb.append("\t\t<attr name=\"EmailAddress\"             xs:type=\"string\"   readonly=\"true\"      other:xpath=\"Email_Address\"                               desc=\"The email address of the person.\"                                       />");
    sb.append("\t\t<attr name=\"AttachableSgid\"           xs:type=\"string\"   readonly=\"true\"      other:xpath=\"attachable_sgid\"                             desc=\"The attachable Set Group ID.\"                                           />");
    sb.append("\t\t<attr name=\"PersonableType\"           xs:type=\"string\"   readonly=\"true\"      other:xpath=\"personable_type\"                             desc=\"Type of the person.\"                                                    />");
    sb.append("\t\t<attr name=\"TimeZone\"                 xs:type=\"string\"   readonly=\"true\"      other:xpath=\"time_zone\"                                   desc=\"Human readable timezone for the user.\"                                  />");
    sb.append("\t\t<attr name=\"CompanyId\"                xs:type=\"long\"     readonly=\"true\"      other:xpath=\"company/id\"                                  desc=\"Id of users company.\"                                                   />");
    sb.append("\t\t<attr name=\"CompanyName\"              xs:type=\"string\"   readonly=\"true\"      other:xpath=\"company/name\"                                desc=\"Name of users company.\"                                                 />");
    sb.append("\t</rsb:info>");
    // repeatElementXPath is set outside the GET block, so it applies before any verb runs. It
    // points row iteration at /json/assignees.
    sb.append("\t<rsb:set attr=\"repeatElementXPath\"           value=\"/json/assignees\" />");
    sb.append("\t<rsb:script method=\"GET\">");
    sb.append("\t\t<rsb:call op=\"basecampadoSelect\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\"/>");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("</rsb:script>");
    schemas.put("ASSIGNMENTS.RSD", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    sb.append("\t<rsb:info title=\"CalendarEvents\"    desc=\"Retrieve calendar events on Basecamp 3.\">");
    sb.append("\t\t<!-- Column definitions -->");
    sb.append("\t\t<attr name=\"Id\"                       xs:type=\"long\"          readonly=\"true\"     key=\"true\"                                                                             required=\"true\"    desc=\"The unique identifier of the calendar event.\"                     />");
    // In V3, ProjectId is read from Bucket/Id and CalendarId from Parent/Id, which ties each event
    // to its container records.
    sb.append("\t\t<attr name=\"ProjectId\"                xs:type=\"long\"          readonly=\"true\"     other:xpath=\"Bucket/Id\"                     references=\"Projects.Id\"                   required=\"true\"    desc=\"The Project Id associated with the schedule.\"                     />");
    // CalendarId references Projects.CalendarId. The Projects table below defines CalendarId with
    // other:xpath "scheduleId".
    sb.append("\t\t<attr name=\"CalendarId\"               xs:type=\"long\"          readonly=\"true\"     other:xpath=\"Parent/Id\"                     references=\"Projects.CalendarId\"                              desc=\"The Calendar Id that the event belongs to.\"                       />");
    sb.append("\t\t<attr name=\"Status\"                   xs:type=\"string\"        readonly=\"true\"                                                                                                               desc=\"The status of the calendar event.\"                                />");
    sb.append("\t\t<attr name=\"Type\"                     xs:type=\"string\"        readonly=\"true\"                                                                                                               desc=\"The type of the returned record.\"                                 />");
    sb.append("\t\t<attr name=\"CreatedAt\"                xs:type=\"datetime\"      readonly=\"true\"     other:xpath=\"Created_At\"                                                                                  desc=\"The date and time when the calendar event was created.\"           />");
    sb.append("\t\t<attr name=\"UpdatedAt\"                xs:type=\"datetime\"      readonly=\"true\"     other:xpath=\"Updated_At\"                                                       ");
    sb.append("                           desc=\"The date and time when the calendar event was last updated.\"      />");
    sb.append("\t\t<attr name=\"Description\"              xs:type=\"string\"        readonly=\"false\"                                                                                                              desc=\"Provided description for the calendar event.\"                     />");
    sb.append("\t\t<attr name=\"AllDay\"                   xs:type=\"boolean\"       readonly=\"false\"    other:xpath=\"All_day\"                                                                                     desc=\"Indicates that the event is an all day event.\"                    />");
    // StartsAt, EndsAt and Summary carry other:requiredinsert="true", which flags them for inserts
    // only. This is separate from required="true" on Id and ProjectId.
    sb.append("\t\t<attr name=\"StartsAt\"                 xs:type=\"datetime\"      readonly=\"false\"    other:xpath=\"starts_at\"                     other:requiredinsert=\"true\"                                   desc=\"The date and time when the calendar event starts.\"                />");
    sb.append("\t\t<attr name=\"EndsAt\"                   xs:type=\"datetime\"      readonly=\"false\"    other:xpath=\"ends_at\"                       other:requiredinsert=\"true\"                                   desc=\"The date and time when the calendar event ends.\"                  />");
    sb.append("\t\t<attr name=\"Summary\"                  xs:type=\"string\"        readonly=\"false\"                                                other:requiredinsert=\"true\"                                   desc=\"Provided summary for the calendar event.\"                         />");
    // ParticipantsIds uses other:int_columnname "participant_ids" alongside its aggregate path, so
    // the column name differs from the field name.
    sb.append("\t\t<attr name=\"ParticipantsIds\"          xs:type=\"string\"        readonly=\"false\"    other:int_columnname=\"participant_ids\"      other:aggregate=\"/json/participant_ids\"                       desc=\"A list of comma separated participant ids.\"                       />");
    // The desc string closes in the next append, so these two lines form one attribute.
    sb.append("\t\t<attr name=\"ParticipantsNames\"        xs:type=\"string\"        readonly=\"true\"     other:aggregate=\"participants_name\"                                                                       desc=\"A list of comma separated participant names.");
    sb.append("\"                     />");
    sb.append("\t\t<attr name=\"ParentTitle\"              xs:type=\"string\"        readonly=\"true\"     other:xpath=\"Parent/Title\"                                                                                desc=\"Title of the parent.\"                                             />");
    sb.append("\t\t<attr name=\"ParentType\"               xs:type=\"string\"        readonly=\"true\"     other:xpath=\"Parent/Type\"                                                                                 desc=\"Type of the parent.\"                                              />");
    sb.append("\t\t<attr name=\"BucketName\"               xs:type=\"string\"        readonly=\"true\"     other:xpath=\"Bucket/Name\"                                                                                 desc=\"Name of the containing bucket.\"                                   />");
    sb.append("\t\t<attr name=\"BucketType\"               xs:type=\"string\"        readonly=\"true\"     other:xpath=\"Bucket/Type\"                                                                                 desc=\"Type of the containing bucket.\"                                   />");
    sb.append("\t\t<attr name=\"CreatorId\"                xs:type=\"long\"          readonly=\"true\"     other:xpath=\"Creator/Id\"                    references=\"People.Id\"                                        desc=\"The Id of the creator.\"                                           />");
    sb.append("\t\t<attr name=\"CreatorName\"              xs:type=\"string\"        readonly=\"true\"     other:xpath=\"Creator/Name\"                                                                                desc=\"The name of the creator.\"                                         />");
    sb.append("\t\t<attr name=\"CommentsCount\"            xs:type=\"integer\"       readonly=\"true\"     other:xpath=\"comments_count\"                                                                              desc=\"Number of comments the document has.\"                      />");
    // Notify is an input flagged other:postpseudocol. CalendarEvents in V3 has GET, POST and MERGE
    // blocks but no DELETE block.
    sb.append("\t\t<input name=\"Notify\"                  xs:type=\"string\"        readonly=\"false\"                                                other:postpseudocol=\"true\"                                    desc=\"When set to true, will notify the participants about the event.\"  />");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:script method=\"GET\">");
    sb.append("\t\t<rsb:call op=\"basecampadoSelect\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\"/>");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"POST\">");
    sb.append("\t\t<rsb:call op=\"basecampadoInsert\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\" />");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"MERGE\">");
    sb.append("\t\t<rsb:call op=\"basecampadoUpdate\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\" />");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("</rsb:script>");
    // This put replaces nothing in V2, because the key lives in the V3 map.
    schemas.put("CALENDAREVENTS.RSD", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    sb.append("\t<rsb:info title=\"Calendars\"    desc=\"Retrieve calendars on Basecamp 3.\"");
    sb.append("\tother:projectidrequired=\"true\"");
    sb.append("\t>");
    sb.append("\t\t<!-- Column definitions -->");
    sb.append("\t\t<attr name=\"Id\"                       xs:type=\"long\"          readonly=\"true\"     key=\"true\"           required=\"true\"      references=\"Projects.CalendarId\"  desc=\"The unique identifier of the calendar.\"                     />");
    sb.append("\t\t<attr name=\"ProjectId\"                xs:type=\"long\"          readonly=\"true\"     required=\"true\"  other:mirrortooutput=\"true\"     references=\"Projects.Id\"   desc=\"The Project Id associated with the calendar.\"               />");
    sb.append("\t\t<attr name=\"Status\"                   xs:type=\"string\"        readonly=\"true\"                                                                                 desc=\"The status of the calendar.\"                                />");
    sb.append("\t\t<attr name=\"Type\"                     xs:type=\"string\"        readonly=\"true\"                                                                                 desc=\"The type of the returned record.\"                           />");
    sb.append("\t\t<attr name=\"CreatedAt\"                xs:type=\"datetime\"      readonly=\"true\"     other:xpath=\"Created_At\"                                                    desc=\"The date and time when the calendar was created.\"           />");
    sb.append("\t\t<attr name=\"UpdatedAt\"                xs:type=\"datetime\"      readonly=\"true\"     other:xpath=\"Updated_At\"                                                    desc=\"The date and time when the calendar was last updated.\"      />");
    sb.append("\t\t<attr name=\"Title\"                    xs:type=\"string\"        readonly=\"true\"                                                                                 desc=\"Title of  the calendar.\"                                    />");
    sb.append("\t\t<attr name=\"EntriesCount\"             xs:type=\"integer\"       readonly=\"true\"     other:xpath=\"entries_count\"         ");
    sb.append("                                        desc=\"Number of calendar events.\"                                 />");
    sb.append("\t\t<attr name=\"BucketId\"                 xs:type=\"long\"          readonly=\"true\"     other:xpath=\"Bucket/Id\"                                                     desc=\"Id of the containing bucket.\"                               />");
    sb.append("\t\t<attr name=\"BucketName\"               xs:type=\"string\"        readonly=\"true\"     other:xpath=\"Bucket/Name\"                                                   desc=\"Name of the containing bucket.\"                             />");
    sb.append("\t\t<attr name=\"BucketType\"               xs:type=\"string\"        readonly=\"true\"     other:xpath=\"Bucket/Type\"                                                   desc=\"Type of the containing bucket.\"                             />");
    sb.append("\t\t<attr name=\"CreatorId\"                xs:type=\"long\"          readonly=\"true\"     other:xpath=\"Creator/Id\"                         references=\"People.Id\"     desc=\"The Id of the creator.\"                                     />");
    sb.append("\t\t<attr name=\"CreatorName\"              xs:type=\"string\"        readonly=\"true\"     other:xpath=\"Creator/Name\"                                                  desc=\"The name of the creator.\"                                   />");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:script method=\"GET\">");
    sb.append("\t\t<rsb:call op=\"basecampadoSelect\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\"/>");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    // The closing tag carries a leading space. That whitespace is stored as part of the string.
    sb.append(" </rsb:script>");
    // Calendars in V3 exposes GET only.
    schemas.put("CALENDARS.RSD", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    sb.append("  <rsb:info title=\"Comments\"    desc=\"Retrieve comments on a Basecamp 3 recording.\">");
    sb.append("        <!-- Column definitions -->");
    sb.append("    <attr name=\"Id\"                       xs:type=\"string\"       readonly=\"true\"        key=\"true\"                                                                                           desc=\"The ID of the comment.\"   />");
    sb.append("    <attr name=\"Content\"                  xs:type=\"string\"       readonly=\"false\"        other:xpath=\"content\"                                          other:requiredinsert=\"true\"          desc=\"The conent of the comment.\"   />");
    sb.append("    <attr name=\"Title\"                    xs:type=\"string\"       readonly=\"true\"                                                                                                             desc=\"The title of the comment.\"   />");
    sb.append("    <attr name=\"Status\"                   xs:type=\"string\"       readonly=\"true\"                                                                                                             desc=\"The status of the comment.\"   />");
    sb.append("    <attr name=\"CreatedAt\"                xs:type=\"datetime\"     readonly=\"true\"         other:xpath=\"created_at\"                                                                            desc=\"The time the comment was created.\"   />");
    sb.append("    <attr name=\"UpdatedAt\"                xs:type=\"datetime\"     readonly=\"true\"         other:xpath=\"updated_at\"                                                                            desc=\"The time the comment was last updated.\"   />");
    sb.append("    <attr name=\"InheritsStatus\"           xs:type=\"boolean\"      readonly=\"true\"         other:xpath=\"inherits_status\"                                                                       desc=\"Whether this comment inherits its status or not.\"   />");
    sb.append("    <attr name=\"URL\"                      xs:type=\"string\"       readonly=\"true\"         other:xpath=\"url\"      ");
    sb.append("                                                                             desc=\"The URL of the comment.\"   />");
    sb.append("    <attr name=\"VisibleToClients\"         xs:type=\"boolean\"      readonly=\"true\"         other:xpath=\"visible_to_clients\"                                                                    desc=\"Whether this comment is visible to clients or not.\"   />");
    sb.append("    <attr name=\"ProjectId\"                xs:type=\"long\"         readonly=\"false\"        other:xpath=\"bucket_id\"         references=\"Projects.Id\"       other:requiredinsert=\"true\"          desc=\"The ID of the project this comment is a child of. A project contains recordings.\"   />");
    sb.append("    <attr name=\"ProjectName\"              xs:type=\"string\"       readonly=\"true\"         other:xpath=\"bucket_name\"                                                                           desc=\"The name of the project this comment is a child of.\"   />");
    // RecordingId references Recordings.Id, a table defined in this V3 map. It is read from
    // parent_id.
    sb.append("    <attr name=\"RecordingId\"              xs:type=\"long\"         readonly=\"false\"        other:xpath=\"parent_id\"     references=\"Recordings.Id\"     other:requiredinsert=\"true\"          desc=\"The ID of the recording the comment is written on. A recording can be a comment, document, message, question::answer, schedule::entry, todo, todolist or upload.\"   />");
    sb.append("    <attr name=\"CommenterId\"              xs:type=\"string\"       readonly=\"true\"         other:xpath=\"creator_id\"                                                                            desc=\"The ID of the commenter.\"   />");
    sb.append("    <attr name=\"CommenterName\"            xs:type=\"string\"       readonly=\"true\"         other:xpath=\"creator_name\"                                                                          desc=\"The name of the commenter.\"   />");
    sb.append("    <attr name=\"CommenterIsAdmin\"         xs:type=\"boolean\"      readonly=\"true\"         other:xpath=\"creator_admin\"                                                                         desc=\"Whether the commenter");
    sb.append(" is an admin or not.\"   />");
    sb.append("    <attr name=\"CommenterIsOwner\"         xs:type=\"boolean\"      readonly=\"true\"         other:xpath=\"creator_owner\"                                                                         desc=\"Whether the commenter is the owner of the recording or not.\"   />");
    sb.append("    <attr name=\"CommenterTitle\"           xs:type=\"string\"       readonly=\"true\"         other:xpath=\"creator_title\"                                                                         desc=\"The commenter's title.\"   />");
    sb.append("    <attr name=\"CommenterEmail\"           xs:type=\"string\"       readonly=\"true\"         other:xpath=\"creator_email_address\"                                                                 desc=\"The email address of the commenter.\"   />");
    sb.append("    <attr name=\"CommenterAvatarURL\"       xs:type=\"string\"       readonly=\"true\"         other:xpath=\"creator_avatar_url\"                                                                    desc=\"The URL of the avatar of the commenter.\"   />");
    sb.append("    <attr name=\"CommenterCompanyId\"       xs:type=\"string\"       readonly=\"true\"         other:xpath=\"creator_company_id\"                                                                    desc=\"The company ID of the commenter.\"   />");
    sb.append("    <attr name=\"CommenterCompanyName\"     xs:type=\"string\"       readonly=\"true\"         other:xpath=\"creator_company_name\"                                                                  desc=\"The name of the company of the commenter.\"   />");
    sb.append("    <attr name=\"AppURL\"                   xs:type=\"string\"       readonly=\"true\"         other:xpath=\"app_url\"                                                                               desc=\"The URL of the app this comment belongs to.\"   />");
    sb.append("    <attr name=\"BookmarkURL\"              xs:type=\"string\"       readonly=\"true\"         other:xpath=\"bookmark_url\"                                                                          desc=\"The URL of the bookma");
    sb.append("rk.\"   />");
    sb.append("    <attr name=\"CommenterAttachableSGID\"  xs:type=\"string\"       readonly=\"true\"         other:xpath=\"creator_attachable_sgid\"                                                               desc=\"Te attachable SGID of the commenter.\"   />");
    // This Type column sits inside an XML comment, so it is not part of the schema.
    sb.append("            <!-- attr name=\"Type\"                     xs:type=\"string\"       readonly=\"true\"                                                                                                             desc=\"The type of the comment\"   -->");
    sb.append("    </rsb:info>");
    sb.append("    <rsb:script method=\"GET\">");
    sb.append("    <rsb:call op=\"basecampadoSelect\" output=\"out\">");
    sb.append("      <rsb:push item=\"out\"/>");
    sb.append("    </rsb:call>");
    sb.append("  </rsb:script>");
    sb.append("    <rsb:script method=\"POST\">");
    sb.append("    <rsb:call op=\"basecampadoInsert\" output=\"out\">");
    sb.append("      <rsb:push item=\"out\" />");
    sb.append("    </rsb:call>");
    sb.append("  </rsb:script>");
    sb.append("    <rsb:script method=\"MERGE\">");
    sb.append("    <rsb:call op=\"basecampadoUpdate\" output=\"out\">");
    sb.append("      <rsb:push item=\"out\" />");
    sb.append("    </rsb:call>");
    sb.append("  </rsb:script>");
    // The script's closing tag, preceded by indentation spaces.
    sb.append("  </rsb:script>");
    schemas.put("COMMENTS.RSD", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    sb.append("\t<rsb:info title=\"Documents\"    desc=\"Retrieve, create, update, and delete Documents on Basecamp 3.\">");
    sb.append("\t\t<!-- Column definitions -->");
    sb.append("\t\t<attr name=\"Id\"                       xs:type=\"long\"          readonly=\"true\"         key=\"true\"                                                                              required=\"true\"   desc=\"The unique identifier for the document.\"               />");
    sb.append("\t\t<attr name=\"ProjectId\"                xs:type=\"long\"          readonly=\"true\"         other:xpath=\"Bucket/Id\"         references=\"Projects.Id\"   other:requiredinsert=\"true\"  required=\"true\"   desc=\"The Id of the Project associated with the document.\"   />");
    sb.append("\t\t<attr name=\"VaultId\"                  xs:type=\"long\"          readonly=\"true\"         other:xpath=\"Parent/Id\"         references=\"Vaults.Id\"     other:requiredinsert=\"true\"                    desc=\"The Vault Id associated with the document.\"            />");
    sb.append("\t\t<attr name=\"Status\"                   xs:type=\"string\"        readonly=\"false\"                                                                                                                  desc=\"The status of the vault.\"                              />");
    sb.append("\t\t<attr name=\"Title\"                    xs:type=\"string\"        readonly=\"false\"        other:requiredinsert=\"true\"                                                                               desc=\"The title of the document.\"                            />");
    sb.append("\t\t<attr name=\"Content\"                  xs:type=\"string\"        readonly=\"false\"        other:requiredinsert=\"true\"                                                                               desc=\"The content of the Document\"                           />");
    sb.append("\t\t<attr name=\"Type\"                     xs:type=\"string\"        readonly=\"true\"                                                                                                         ");
    sb.append("          desc=\"The type of the returned record.\"                      />");
    sb.append("\t\t<attr name=\"CreatedAt\"                xs:type=\"datetime\"      readonly=\"true\"         other:xpath=\"Created_At\"                                                                                  desc=\"The date and time when the document was created.\"      />");
    sb.append("\t\t<attr name=\"UpdatedAt\"                xs:type=\"datetime\"      readonly=\"true\"         other:xpath=\"Updated_At\"                                                                                  desc=\"The date and time when the document was last updated.\" />");
    sb.append("\t\t<attr name=\"ParentTitle\"              xs:type=\"string\"        readonly=\"true\"         other:xpath=\"Parent/Title\"                                                                                desc=\"Title of the parent.\"                                  />");
    sb.append("\t\t<attr name=\"ParentType\"               xs:type=\"string\"        readonly=\"true\"         other:xpath=\"Parent/Type\"                                                                                 desc=\"Type of the parent.\"                                   />");
    sb.append("\t\t<attr name=\"BucketName\"               xs:type=\"string\"        readonly=\"true\"         other:xpath=\"Bucket/Name\"                                                                                 desc=\"Name of the containing bucket.\"                        />");
    sb.append("\t\t<attr name=\"BucketType\"               xs:type=\"string\"        readonly=\"true\"         other:xpath=\"Bucket/Type\"                                                                                 desc=\"Type of the containing bucket.\"                        />");
    sb.append("\t\t<attr name=\"CreatorId\"                xs:type=\"long\"          readonly=\"true\"         other:xpath=\"Creator/Id\"        references=\"People.Id\"                                                    desc=\"The Id of the creator.\"                                />");
    // These two fragments join into the single token "string". No separator is added between
    // appends, so a split in the middle of a word is harmless, but inserting anything between them
    // would break the type name.
    sb.append("\t\t<attr name=\"CreatorName\"              xs:type=\"st");
    sb.append("ring\"        readonly=\"true\"         other:xpath=\"Creator/Name\"                                                                                desc=\"The name of the creator.\"                              />");
    sb.append("\t\t<attr name=\"CommentsCount\"            xs:type=\"integer\"       readonly=\"true\"         other:xpath=\"comments_count\"                                                                              desc=\"Number of comments the document has.\"                  />");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:script method=\"GET\">");
    sb.append("\t\t<rsb:call op=\"basecampadoSelect\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\"/>");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"POST\">");
    sb.append("\t\t<rsb:call op=\"basecampadoInsert\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\" />");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"MERGE\">");
    sb.append("\t\t<rsb:call op=\"basecampadoUpdate\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\" />");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("</rsb:script>");
    // Documents in V3 has GET, POST and MERGE, with no DELETE block.
    schemas.put("DOCUMENTS.RSD", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    sb.append("\t<rsb:info title=\"Events\"    desc=\"Retrieve activity Events on Basecamp 3.\"");
    sb.append("\tother:projectidrequired=\"true\"");
    sb.append("\t>");
    sb.append("\t\t<!-- Column definitions -->");
    sb.append("\t\t<attr name=\"Id\"                         xs:type=\"long\"           key=\"true\"                                                                         desc=\"The unique identifier of the event.\"                   />");
    sb.append("\t\t<attr name=\"ProjectId\"                  xs:type=\"long\"           other:mirrortooutput=\"true\"             references=\"Projects.Id\"   required=\"true\" desc=\"The Id of the Project associated with the document.\"    />");
    sb.append("\t\t<attr name=\"RecordingId\"                xs:type=\"long\"           other:xpath=\"Recording_Id\"              references=\"Recordings.Id\" required=\"true\" desc=\"The Id of the Recording associated with this event.\"   />");
    sb.append("\t\t<attr name=\"Action\"                     xs:type=\"string\"                                                                                            desc=\"The action description for the event.\"                 />");
    // Details uses an aggregate path of "Details/".
    sb.append("\t\t<attr name=\"Details\"                    xs:type=\"string\"         other:aggregate=\"Details/\"                                                         desc=\"Details on the event.\"                                 />");
    sb.append("\t\t<attr name=\"CreatedAt\"                  xs:type=\"datetime\"       other:xpath=\"Created_At\"                                                           desc=\"The date and time when the event was created.\"         />");
    sb.append("\t\t<attr name=\"CreatorId\"                  xs:type=\"long\"           other:xpath=\"Creator/Id\"                references=\"People.Id\"                     desc=\"Event creator Id.\"                                     />");
    sb.append("\t\t<attr name=\"CreatorAttachableSgid\"      xs:type=\"string\"         other:xpath=\"Creator/attachable_sgid\"                                              desc=\"Event creator Attachable SGID.\"                        />");
    // The column name "CreatorName" is split across two appends and rejoins without a gap.
    sb.append("\t\t<attr name=\"C");
    sb.append("reatorName\"                xs:type=\"string\"         other:xpath=\"Creator/Name\"                                                         desc=\"Event creator Name.\"                                   />");
    sb.append("\t\t<attr name=\"CreatorEmailAddress\"        xs:type=\"string\"         other:xpath=\"Creator/email_address\"                                                desc=\"Event creator Email Address.\"                          />");
    sb.append("\t\t<attr name=\"CreatorTitle\"               xs:type=\"string\"         other:xpath=\"Creator/Title\"                                                        desc=\"Event creator Title.\"                                  />");
    sb.append("\t\t<attr name=\"CreatorBio\"                 xs:type=\"string\"         other:xpath=\"Creator/Bio\"                                                          desc=\"Event creator Bio.\"                                    />");
    sb.append("\t\t<attr name=\"CreatorCreatedAt\"           xs:type=\"datetime\"       other:xpath=\"Creator/created_at\"                                                   desc=\"Event creator creation date and time.\"                 />");
    sb.append("\t\t<attr name=\"CreatorUpdatedAt\"           xs:type=\"datetime\"       other:xpath=\"Creator/updated_at\"                                                   desc=\"Event creator update date and time.\"                   />");
    sb.append("\t\t<attr name=\"CreatorAdmin\"               xs:type=\"boolean\"        other:xpath=\"Creator/admin\"                                                        desc=\"Boolean indicationg if the event creator is an admin.\" />");
    sb.append("\t\t<attr name=\"CreatorOwner\"               xs:type=\"boolean\"        other:xpath=\"Creator/owner\"                                                        desc=\"Boolean indicationg if the event creator is an owner.\" />");
    sb.append("\t\t<attr name=\"CreatorTimeZone\"            xs:type=\"string\"         other:xpath=\"Creator/time_zone\"                                                    desc=\"Event creator's timezone.\"                             />");
    sb.append("\t\t<attr name=\"CreatorCompa");
    sb.append("nyId\"           xs:type=\"long\"           other:xpath=\"Creator/Company/Id\"                                                   desc=\"Event creator's company Id.\"                           />");
    sb.append("\t\t<attr name=\"CreatorCompanyName\"         xs:type=\"string\"         other:xpath=\"Creator/Company/Name\"                                                 desc=\"Event creator's company name.\"                         />");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:script method=\"GET\">");
    sb.append("\t\t<rsb:call op=\"basecampadoSelect\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\"/>");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("</rsb:script>");
    schemas.put("EVENTS.RSD", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    sb.append("\t<rsb:info title=\"Messages\"    desc=\"Retrieve messages on Basecamp 3.\">");
    sb.append("\t\t<!-- Column definitions -->");
    sb.append("\t\t<attr name=\"Id\"                       xs:type=\"long\"          readonly=\"true\"     key=\"true\"                                                                             required=\"true\"    desc=\"The unique identifier of the message.\"                            />");
    sb.append("\t\t<attr name=\"ProjectId\"                xs:type=\"long\"          readonly=\"true\"     other:xpath=\"Bucket/Id\"       references=\"Projects.Id\"  other:requiredinsert=\"true\"    required=\"true\"    desc=\"The Project Id associated with the schedule.\"/>");
    sb.append("\t\t<attr name=\"MessageBoardId\"           xs:type=\"long\"          readonly=\"true\"     other:xpath=\"Parent/Id\"       references=\"Projects.MessageBoardId\"                                        desc=\"The Message Board Id that the message belongs to.\"                />");
    sb.append("\t\t<attr name=\"Status\"                   xs:type=\"string\"        readonly=\"false\"                                                            other:requiredinsert=\"true\"                       desc=\"The status of the message\"                                        />");
    sb.append("\t\t<attr name=\"Type\"                     xs:type=\"string\"        readonly=\"true\"                                                                                                               desc=\"The type of the returned record.\"                                 />");
    sb.append("\t\t<attr name=\"CreatedAt\"                xs:type=\"datetime\"      readonly=\"true\"     other:xpath=\"Created_At\"                                                                                  desc=\"The date and time when the message was created.\"                  />");
    sb.append("\t\t<attr name=\"UpdatedAt\"                xs:type=\"datetime\"      readonly=\"true\"     other:xpath=\"Updated_At\"                                                                                  des");
    sb.append("c=\"The date and time when the message was last updated.\"             />");
    sb.append("\t\t<attr name=\"Content\"                  xs:type=\"string\"        readonly=\"false\"                                                                                                              desc=\"Provided content for the message\"                                 />");
    sb.append("\t\t<attr name=\"Subject\"                  xs:type=\"string\"        readonly=\"false\"                                                            other:requiredinsert=\"true\"                       desc=\"Subject of the message\"                                           />");
    sb.append("\t\t<attr name=\"ParentTitle\"              xs:type=\"string\"        readonly=\"true\"     other:xpath=\"Parent/Title\"                                                                                desc=\"Title of the parent.\"                                             />");
    sb.append("\t\t<attr name=\"ParentType\"               xs:type=\"string\"        readonly=\"true\"     other:xpath=\"Parent/Type\"                                                                                 desc=\"Type of the parent.\"                                              />");
    sb.append("\t\t<attr name=\"BucketName\"               xs:type=\"string\"        readonly=\"true\"     other:xpath=\"Bucket/Name\"                                                                                 desc=\"Name of the containing bucket.\"                                   />");
    sb.append("\t\t<attr name=\"BucketType\"               xs:type=\"string\"        readonly=\"true\"     other:xpath=\"Bucket/Type\"                                                                                 desc=\"Type of the containing bucket.\"                                   />");
    sb.append("\t\t<attr name=\"CreatorId\"                xs:type=\"long\"          readonly=\"true\"     other:xpath=\"Creator/Id\"      references=\"People.Id\"                                                      desc=\"The Id of the creator.\"                                           />");
    sb.append("\t\t<attr n");
    sb.append("ame=\"CreatorName\"              xs:type=\"string\"        readonly=\"true\"     other:xpath=\"Creator/Name\"                                                                                desc=\"The name of the creator.\"                                         />");
    sb.append("\t\t<attr name=\"CategoryId\"               xs:type=\"long\"          readonly=\"false\"    other:xpath=\"Category/Id\"                                                                                 desc=\"The Id of the category.\"                                          />");
    sb.append("\t\t<attr name=\"CategoryName\"             xs:type=\"string\"        readonly=\"true\"     other:xpath=\"Category/Name\"                                                                               desc=\"The name of the category.\"                                        />");
    sb.append("\t\t<attr name=\"CommentsCount\"            xs:type=\"integer\"       readonly=\"true\"     other:xpath=\"comments_count\"                                                                              desc=\"Number of comments the document has.\"                             />");
    sb.append("\t\t<input name=\"IncludeReplies\"          xs:type=\"boolean\"       readonly=\"true\"                                                                                                               desc=\"Set this to true to retrieve replies for each message.\"           />");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:script method=\"GET\">");
    sb.append("\t\t<rsb:call op=\"basecampadoSelect\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\"/>");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"POST\">");
    sb.append("\t\t<rsb:call op=\"basecampadoInsert\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\" />");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"MERGE\">");
    sb.append("\t\t<rsb:call op=\"basecampadoUpdate\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\" />");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("</rsb:script>");
    schemas.put("MESSAGES.RSD", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    sb.append("\t<rsb:info title=\"People\"    desc=\"Retrieve People on Basecamp 3.\">");
    sb.append("\t\t<!-- Column definitions -->");
    sb.append("\t\t<attr name=\"Id\"                       xs:type=\"long\"     readonly=\"true\"      key=\"true\"                          desc=\"The unique identifier for the person.\"                                  />");
    sb.append("\t\t<attr name=\"Name\"                     xs:type=\"string\"   readonly=\"true\"                                          desc=\"The name of the person.\"                                                />");
    sb.append("\t\t<attr name=\"Owner\"                    xs:type=\"boolean\"  readonly=\"true\"                                          desc=\"Boolean value to show if the current person is the account owner.\"      />");
    sb.append("\t\t<attr name=\"Admin\"                    xs:type=\"boolean\"  readonly=\"true\"                                          desc=\"Boolean value to show if the current person is an admin or not.\"        />");
    sb.append("\t\t<attr name=\"Title\"                    xs:type=\"string\"   readonly=\"true\"                                          desc=\"The title of the person.\"                                               />");
    sb.append("\t\t<attr name=\"Bio\"                      xs:type=\"string\"   readonly=\"true\"                                          desc=\"Bio description of the person.\"                                         />");
    sb.append("\t\t<attr name=\"CreatedAt\"                xs:type=\"datetime\" readonly=\"true\"      other:xpath=\"Created_At\"            desc=\"The date and time when the record was created.\"                         />");
    sb.append("\t\t<attr name=\"UpdatedAt\"                xs:type=\"datetime\" readonly=\"true\"      other:xpath=\"updated_at\"            desc=\"The date and time when the record was last updated.\"                    />");
    sb.append("\t\t<attr name=\"EmailAddress\"             xs:type=\"string\"   readonly=\"true\"      other:xpath=\"Email_Address\"         desc=\"The email address of the person.\"                                 ");
    sb.append("      />");
    sb.append("\t\t<attr name=\"AttachableSgid\"           xs:type=\"string\"   readonly=\"true\"      other:xpath=\"attachable_sgid\"       desc=\"The attachable Set Group ID.\"                                           />");
    sb.append("\t\t<attr name=\"PersonableType\"           xs:type=\"string\"   readonly=\"true\"      other:xpath=\"personable_type\"       desc=\"Type of the person.\"                                                    />");
    sb.append("\t\t<attr name=\"TimeZone\"                 xs:type=\"string\"   readonly=\"true\"      other:xpath=\"time_zone\"             desc=\"Human readable timezone for the user.\"                                  />");
    sb.append("\t\t<attr name=\"CompanyId\"                xs:type=\"long\"     readonly=\"true\"      other:xpath=\"company/id\"            desc=\"Id of users company.\"                                                   />");
    sb.append("\t\t<attr name=\"CompanyName\"              xs:type=\"string\"   readonly=\"true\"      other:xpath=\"company/name\"          desc=\"Name of users company.\"                                                 />");
    // In V3, ProjectId on People is an input that references Projects.Id, used as a filter rather
    // than a returned column.
    sb.append("\t\t<input name=\"ProjectId\"               xs:type=\"long\"     readonly=\"true\"      references=\"Projects.Id\"            desc=\"Use filter to retrieve active people on the project with the given ID.\" />");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:script method=\"GET\">");
    sb.append("\t\t<rsb:call op=\"basecampadoSelect\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\"/>");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("</rsb:script>");
    schemas.put("PEOPLE.RSD", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    sb.append("\t<rsb:info title=\"Projects\"    desc=\"Retrieve, create, update, and delete Projects on Basecamp 3.\">");
    sb.append("\t\t<!-- Column definitions -->");
    sb.append("\t\t<attr name=\"Id\"                         xs:type=\"long\"     readonly=\"true\"       key=\"true\"   required=\"true\"               desc=\"The unique identifier of the project.\"     />");
    sb.append("\t\t<attr name=\"Status\"                     xs:type=\"string\"   readonly=\"true\"                                                  desc=\"The status of the project.\"                />");
    sb.append("\t\t<attr name=\"Purpose\"                    xs:type=\"string\"   readonly=\"true\"                                                  desc=\"The purpose of the project.\"               />");
    sb.append("\t\t<attr name=\"CreatedAt\"                  xs:type=\"datetime\" readonly=\"true\"       other:xpath=\"Created_At\"                   desc=\"The creation time of the project.\"         />");
    sb.append("\t\t<attr name=\"UpdatedAt\"                  xs:type=\"datetime\" readonly=\"true\"       other:xpath=\"Updated_At\"                   desc=\"Time when the project was updated.\"        />");
    sb.append("\t\t<attr name=\"Description\"                xs:type=\"string\"   readonly=\"false\"                                                 desc=\"The description of the project.\"           />");
    sb.append("\t\t<attr name=\"Name\"                       xs:type=\"string\"   readonly=\"false\"      other:requiredinsert = \"true\"              desc=\"The name of the project.\"                  />");
    sb.append("\t\t<attr name=\"Bookmarked\"                 xs:type=\"boolean\"  readonly=\"false\"                                                 desc=\"Boolean value for a bookmarked project.\"   />");
    // CalendarId reads "scheduleId" and MessageBoardId reads "message_boardId". Other tables'
    // references to Projects.CalendarId and Projects.MessageBoardId depend on these columns
    // existing.
    sb.append("\t\t<attr name=\"CalendarId\"                 xs:type=\"long\"     readonly=\"true\"       other:xpath=\"scheduleId\"                   desc=\"Id of the project's Calendar.\"             />");
    sb.append("\t\t<attr name=\"ChatId\"                     xs:type=\"long\"     readonly=\"true\"                                             ");
    sb.append("     desc=\"Id of the project's Chat.\"                 />");
    sb.append("\t\t<attr name=\"ToDoSetId\"                  xs:type=\"long\"     readonly=\"true\"                                                  desc=\"Id of the project's ToDo Set.\"             />");
    sb.append("\t\t<attr name=\"MessageBoardId\"             xs:type=\"long\"     readonly=\"true\"       other:xpath=\"message_boardId\"              desc=\"Id of the project's Message Board.\"        />");
    sb.append("\t\t<attr name=\"QuestionnaireId\"            xs:type=\"long\"     readonly=\"true\"                                                  desc=\"Id of the project's Questionnaire.\"        />");
    sb.append("\t\t<attr name=\"VaultId\"                    xs:type=\"long\"     readonly=\"true\"                                                  desc=\"Id of the project's Vault.\"                />");
    sb.append("\t\t<attr name=\"InboxId\"                    xs:type=\"long\"     readonly=\"true\"                                                  desc=\"Id of the project's Inbox.\"                />");
    sb.append("        <attr name=\"KanbanBoardId\"              xs:type=\"long\"     readonly=\"true\"                                                  desc=\"Id of the project's Kanban Board.\"         />");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:script method=\"GET\">");
    sb.append("\t\t<rsb:call op=\"basecampadoSelect\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\"/>");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"POST\">");
    sb.append("\t\t<rsb:call op=\"basecampadoInsert\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\" />");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"MERGE\">");
    sb.append("\t\t<rsb:call op=\"basecampadoUpdate\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\" />");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"DELETE\">");
    sb.append("\t\t<rsb:call op=\"basecampadoDelete\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\" />");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("</rsb:script>");
    schemas.put("PROJECTS.RSD", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    sb.append("\t<rsb:info title=\"ProjectTools\"    desc=\"Retrieve project tools on Basecamp 3.\">");
    sb.append("\t<!-- Column definitions -->");
    sb.append("\t\t   \t<attr name=\"Id\"       xs:type=\"long\"    other:xpath=\"dock_id\"       desc=\"The id of the tool associated with the project.\"       />");
    sb.append("    \t\t<attr name=\"Name\"     xs:type=\"string\"  other:xpath=\"dock_name\"     desc=\"The name of the tool associated with the project.\"     />");
    sb.append("    \t\t<attr name=\"AppUrl\"   xs:type=\"string\"  other:xpath=\"dock_app_url\"  desc=\"The app url of the tool associated with this project.\" />");
    sb.append("    \t\t<attr name=\"Enabled\"  xs:type=\"boolean\" other:xpath=\"dock_enabled\"  desc=\"Boolean value for a tool of the project.\"              />");
    sb.append("     \t\t<attr name=\"Position\" xs:type=\"int\"     other:xpath=\"dock_position\" desc=\"The postion of the tool associated with this project.\" />");
    sb.append("    \t\t<attr name=\"Title\"    xs:type=\"string\"  other:xpath=\"dock_title\"    desc=\"The title of the tool associated with this project.\"   />");
    sb.append("    \t\t<attr name=\"Url\"      xs:type=\"string\"  other:xpath=\"dock_url\"      desc=\"The url of the tool associated with this project.\"     />");
    sb.append("            <attr name=\"ProjectId\" xs:type=\"long\"   other:xpath=\"id\"            desc=\"The unique identifier of the project.\"                 />");
    sb.append("\t</rsb:info>");
    // subrepeatelement and repeatelementxpath together produce one row per entry in /json/dock.
    // ProjectId, read from "id", repeats the parent project's id on each of those rows.
    sb.append("\t<rsb:set attr=\"subrepeatelement\"      value=\"/json/dock\" />");
    sb.append("    <rsb:set attr=\"repeatelementxpath\"    value=\"/json/\"     />");
    sb.append("\t<rsb:script method=\"GET\">");
    sb.append("\t\t<rsb:call op=\"basecampadoSelect\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\"/>");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("</rsb:script>");
    schemas.put("PROJECTTOOLS.RSD", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    sb.append("\t<rsb:info title=\"Recordings\"    desc=\"Retrieve recordings on Basecamp 3 folders.\">");
    sb.append("\t\t<!-- Column definitions -->");
    sb.append("\t\t<attr name=\"Id\"                       xs:type=\"long\"          key=\"true\"                                                    desc=\"The unique identifier of the topic.\"                                                                              />");
    // Status and Type list their allowed values in a values attribute.
    sb.append("\t\t<attr name=\"Status\"                   xs:type=\"string\"                                                                      desc=\"The status of the vault.\"                                 values=\"active,archived,trashed\"                        />");
    sb.append("\t\t<attr name=\"Type\"                     xs:type=\"string\"                                                                      desc=\"The type of the vault.\"                                   values=\"Comment,Document,Message,Question::Answer,Schedule::Entry,Todo,Todolist,Upload\"  />");
    sb.append("\t\t<attr name=\"CreatedAt\"                xs:type=\"datetime\"      other:xpath=\"Created_At\"                                      desc=\"The date and time when the event was created.\"                                                  />");
    sb.append("\t\t<attr name=\"UpdatedAt\"                xs:type=\"datetime\"      other:xpath=\"Updated_At\"                                      desc=\"The date and time when the event was last modified.\"                                            />");
    sb.append("\t\t<attr name=\"CreatorId\"                xs:type=\"long\"          other:xpath=\"Creator/Id\"          references=\"People.Id\"      desc=\"Event Creator.\"                                                                                 />");
    sb.append("\t\t<attr name=\"CreatorName\"              xs:type=\"string\"        other:xpath=\"Creator/Name\"                                    desc=\"Event Creator.\"                                                                                 />");
    // Bucket is an input that takes one project id or a comma-separated list.
    sb.append("\t\t<input name=\"Bucket\"                  xs:type=\"string\"     ");
    sb.append("   desc=\"Single or comma separated list of project IDs. Default: All active projects visible to the current user\"  /> ");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:script method=\"GET\">");
    sb.append("\t\t<rsb:call op=\"basecampadoSelect\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\"/>");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("</rsb:script>");
    schemas.put("RECORDINGS.RSD", sb.toString());

    schemas.put("SYS_CONNECT.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">\t<rsb:info title=\"Sys_Connect\" description=\"This is a system table that you can use to test a connection.\">\t</rsb:info>\t<rsb:call op=\"basecampadoTestConnection\"/></rsb:script>");

    schemas.put("SYS_INDEXES.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">  <rsb:info title=\"Sys_Indexes\" description=\"This is a system table that lists the indexes of the table.\">    <attr name=\"IndexName\"                    desc=\"The name of the index.\" />    <attr name=\"ColumnName\"                   desc=\"The name of the column.\" />    <attr name=\"CatalogName\"                  desc=\"The name of the catalog.\" />    <attr name=\"SchemaName\"                   desc=\"The name of the schema.\" />    <attr name=\"TableName\"                    desc=\"The name of the table.\" />    <attr name=\"IsUnique\"   xs:type=\"boolean\" desc=\"Indicates whether the index value is unique.\"/>    <attr name=\"IsPrimary\"  xs:type=\"boolean\" desc=\"Indicates whether the column is primary key.\"  />    <attr name=\"Type\"                         desc=\"The type of the column.\" />    <attr name=\"SortOrder\"                    desc=\"The order used in the collation of the index.\" />        <input name=\"TableName\" desc=\"The name of the table to list indexes for.\" />  </rsb:info>  <rsb:push op=\"coreListIndexes\" /></rsb:script>");

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    sb.append("\t<rsb:info title=\"ToDoLists\"    desc=\"Retrieve ToDoLists on Basecamp 3.\"> ");
    sb.append("\t\t<!-- Column definitions -->");
    sb.append("\t\t<attr name=\"Id\"                         xs:type=\"long\"           readonly=\"true\"        key=\"true\"                                                                            required=\"true\"   desc=\"The unique identifier of the topic.\"                   />");
    sb.append("\t\t<attr name=\"ProjectId\"                  xs:type=\"long\"           readonly=\"true\"        other:xpath=\"Bucket/Id\"     other:requiredinsert=\"true\"   references=\"Projects.Id\"    required=\"true\"   desc=\"The Id of the Project associated with the to-do list.\" />");
    sb.append("\t\t<attr name=\"ToDoSetId\"                  xs:type=\"long\"           readonly=\"true\"        other:xpath=\"Parent/Id\"     other:requiredinsert=\"true\"   references=\"Projects.ToDoSetId\"               desc=\"The Id of the To Do Set the to-do list belongs to.\"    />");
    sb.append("\t\t<attr name=\"Status\"                     xs:type=\"string\"         readonly=\"true\"                                                                                                                desc=\"The to-do status.\"                                     />");
    sb.append("\t\t<attr name=\"Type\"                       xs:type=\"string\"         readonly=\"true\"                                                                                                                desc=\"The record type.\"                                      />");
    sb.append("\t\t<attr name=\"Name\"                       xs:type=\"string\"         readonly=\"false\"       other:requiredinsert=\"true\"                                                                             desc=\"The to-do name.\"                                       />");
    sb.append("\t\t<attr name=\"Completed\"                  xs:type=\"boolean\"        readonly=\"true\"                                                                                                                desc=\"The to-do st");
    sb.append("ate.\"                                      />");
    sb.append("\t\t<attr name=\"CompletedRatio\"             xs:type=\"string\"         readonly=\"true\"        other:xpath=\"completed_ratio\"                                                                           desc=\"The to-do state in ratio.\"                             />");
    sb.append("\t\t<attr name=\"Description\"                xs:type=\"string\"         readonly=\"false\"                                                                                                               desc=\"The to-do list description.\"                           />");
    sb.append("\t\t<attr name=\"CreatedAt\"                  xs:type=\"datetime\"       readonly=\"true\"        other:xpath=\"Created_At\"                                                                                desc=\"The date and time when the event was created.\"         />");
    sb.append("\t\t<attr name=\"UpdatedAt\"                  xs:type=\"datetime\"       readonly=\"true\"        other:xpath=\"Updated_At\"                                                                                desc=\"The date and time when the record was last updated.\"   />");
    sb.append("\t\t<attr name=\"BucketName\"                 xs:type=\"string\"         readonly=\"true\"        other:xpath=\"Bucket/Name\"                                                                               desc=\"The to-do list bucket name.\"                           />");
    sb.append("\t\t<attr name=\"BucketType\"                 xs:type=\"string\"         readonly=\"true\"        other:xpath=\"Bucket/Type\"                                                                               desc=\"The to-do list bucket type.\"                           />");
    sb.append("\t\t<attr name=\"ParentTitle\"                xs:type=\"string\"         readonly=\"true\"        other:xpath=\"Parent/Title\"                                                                              desc=\"Title of the parent.\"                                  />");
    sb.append("\t\t<attr name=\"ParentType\"                 xs:type=\"string\"         readonly=\"true");
    sb.append("\"        other:xpath=\"Parent/Type\"                                                                               desc=\"Type of the parent.\"                                   />");
    sb.append("\t\t<attr name=\"CreatorId\"                  xs:type=\"long\"           readonly=\"true\"        other:xpath=\"Creator/Id\"                                  references=\"People.Id\"                        desc=\"Event creator Id.\"                                     />");
    sb.append("\t\t<attr name=\"CreatorAttachableSgid\"      xs:type=\"string\"         readonly=\"true\"        other:xpath=\"Creator/attachable_sgid\"                                                                   desc=\"Event creator Attachable SGID.\"                        />");
    sb.append("\t\t<attr name=\"CreatorName\"                xs:type=\"string\"         readonly=\"true\"        other:xpath=\"Creator/Name\"                                                                              desc=\"Event creator Name.\"                                   />");
    sb.append("\t\t<attr name=\"CreatorEmailAddress\"        xs:type=\"string\"         readonly=\"true\"        other:xpath=\"Creator/email_address\"                                                                     desc=\"Event creator Email Address.\"                          />");
    sb.append("\t\t<attr name=\"CreatorTitle\"               xs:type=\"string\"         readonly=\"true\"        other:xpath=\"Creator/Title\"                                                                             desc=\"Event creator Title.\"                                  />");
    sb.append("\t\t<attr name=\"CreatorBio\"                 xs:type=\"string\"         readonly=\"true\"        other:xpath=\"Creator/Bio\"                                                                               desc=\"Event creator Bio.\"                                    />");
    sb.append("\t\t<attr name=\"CreatorCreatedAt\"           xs:type=\"datetime\"       readonly=\"true\"        other:xpath=\"Creator/created_at\"                                                                        desc=\"Event c");
    sb.append("reator creation date and time.\"                 />");
    sb.append("\t\t<attr name=\"CreatorUpdatedAt\"           xs:type=\"datetime\"       readonly=\"true\"        other:xpath=\"Creator/updated_at\"                                                                        desc=\"Event creator update date and time.\"                   />");
    sb.append("\t\t<attr name=\"CreatorAdmin\"               xs:type=\"boolean\"        readonly=\"true\"        other:xpath=\"Creator/admin\"                                                                             desc=\"Boolean indicationg if the event creator is an admin.\" />");
    sb.append("\t\t<attr name=\"CreatorOwner\"               xs:type=\"boolean\"        readonly=\"true\"        other:xpath=\"Creator/owner\"                                                                             desc=\"Boolean indicationg if the event creator is an owner.\" />");
    sb.append("\t\t<attr name=\"CreatorTimeZone\"            xs:type=\"string\"         readonly=\"true\"        other:xpath=\"Creator/time_zone\"                                                                         desc=\"Event creator's timezone.\"                             />");
    sb.append("\t\t<attr name=\"CreatorCompanyId\"           xs:type=\"long\"           readonly=\"true\"        other:xpath=\"Creator/Company/Id\"                                                                        desc=\"Event creator's company Id.\"                           />");
    sb.append("\t\t<attr name=\"CreatorCompanyName\"         xs:type=\"string\"         readonly=\"true\"        other:xpath=\"Creator/Company/Name\"                                                                      desc=\"Event creator's company name.\"                         />");
    sb.append("\t\t<attr name=\"CommentsCount\"              xs:type=\"integer\"        readonly=\"true\"        other:xpath=\"comments_count\"                                                                            desc=\"Number of coments the document has.\"                   />");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:script method=\"GET\">");
    // The attribute name "output" is split across two appends and rejoins without a gap.
    sb.append("\t\t<rsb:call op=\"basecampadoSelect\" out");
    sb.append("put=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\"/>");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"POST\">");
    sb.append("\t\t<rsb:call op=\"basecampadoInsert\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\" />");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"MERGE\">");
    sb.append("\t\t<rsb:call op=\"basecampadoUpdate\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\" />");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"DELETE\">");
    sb.append("\t\t<rsb:throw code=\"500\" desc=\"Delete operation not supported for this table.\"/>");
    sb.append("\t</rsb:script>");
    sb.append("</rsb:script>");
    schemas.put("TODOLISTS.RSD", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    sb.append("\t<rsb:info title=\"ToDos\"    desc=\"Retrieve ToDos on Basecamp 3.\">");
    sb.append("\t\t<!-- Column definitions -->");
    sb.append("\t\t<attr name=\"Id\"                         xs:type=\"long\"           readonly=\"true\"        key=\"true\"                                                required=\"true\"               desc=\"The unique identifier of the todo.\"                    />");
    sb.append("\t\t<attr name=\"ProjectId\"                  xs:type=\"long\"           readonly=\"true\"        other:xpath=\"Bucket/Id\"  other:requiredinsert=\"true\"      references=\"Projects.Id\"      desc=\"The Id of the Project associated with the to-do list.\" />");
    sb.append("\t\t<attr name=\"ToDoListId\"                 xs:type=\"long\"           readonly=\"true\"        other:xpath=\"Parent/Id\"  other:requiredinsert=\"true\"      references=\"ToDoLists.Id\"     desc=\"The Id of the To Do list the to-do belongs to.\"        />");
    sb.append("\t\t<attr name=\"Status\"                     xs:type=\"string\"         readonly=\"true\"                                                                                                desc=\"The state the todo.\"                                   />");
    sb.append("\t\t<attr name=\"CreatedAt\"                  xs:type=\"datetime\"       readonly=\"true\"        other:xpath=\"Created_At\"                                                                desc=\"The date and time when the event was created.\"         />");
    sb.append("\t\t<attr name=\"UpdatedAt\"                  xs:type=\"datetime\"       readonly=\"true\"        other:xpath=\"Updated_At\"                                                                desc=\"The date and time when the record was last updated.\"   />");
    // StartsOn and DueOn are typed "date", not "datetime".
    sb.append("\t\t<attr name=\"StartsOn\"                   xs:type=\"date\"           readonly=\"false\"       other:xpath=\"starts_on\"                                                                 desc=\"The date and time when the todo should start.\"         />");
    sb.append("\t\t<attr name=\"DueOn\"                      xs:type=\"date\"           re");
    sb.append("adonly=\"false\"       other:xpath=\"due_on\"                                                                    desc=\"The date and time when the todo is due.\"               />");
    sb.append("\t\t<attr name=\"CommentsCount\"              xs:type=\"integer\"        readonly=\"true\"        other:xpath=\"comments_count\"                                                            desc=\"Number of coments the document has.\"                   />");
    sb.append("\t\t<attr name=\"Description\"                xs:type=\"string\"         readonly=\"false\"                                                                                               desc=\"The to-do list description.\"                           />");
    sb.append("\t\t<attr name=\"Content\"                    xs:type=\"string\"         readonly=\"false\"       other:requiredinsert=\"true\"                                                             desc=\"What to do.\"                                           />");
    sb.append("\t\t<attr name=\"AssigneesIds\"               xs:type=\"string\"         readonly=\"false\"       other:int_columnname=\"assignee_ids\"      other:aggregate=\"/json/assignee_ids\"           desc=\"List of assigned user Ids.\"                            />");
    // Completed is flagged other:queryinclude.
    sb.append("\t\t<attr name=\"Completed\"                  xs:type=\"boolean\"        readonly=\"false\"       other:queryinclude=\"true\"                                                               desc=\"The to-do state.\"                                      />");
    sb.append("\t\t<attr name=\"CompletedAt\"                xs:type=\"datetime\"       readonly=\"true\"        other:xpath=\"completion/created_at\"                                                     desc=\"The tdate and time when the todo was completed.\"       />");
    sb.append("\t\t<attr name=\"CompletionCreatorId\"        xs:type=\"string\"         readonly=\"true\"        other:xpath=\"completion/creator/id\"                                                     desc=\"The id of the user who completed the todo.\"            />");
    sb.append("\t\t<attr name=\"CompletionCreatorName\"      xs:type=\"string\"   ");
    sb.append("      readonly=\"true\"        other:xpath=\"completion/creator/name\"                                                   desc=\"The name of the user who completed the todo.\"          />");
    sb.append("\t\t<attr name=\"BucketName\"                 xs:type=\"string\"         readonly=\"true\"        other:xpath=\"Bucket/Name\"                                                               desc=\"The to-do list bucket name.\"                           />");
    sb.append("\t\t<attr name=\"BucketType\"                 xs:type=\"string\"         readonly=\"true\"        other:xpath=\"Bucket/Type\"                                                               desc=\"The to-do list bucket type.\"                           />");
    sb.append("\t\t<attr name=\"ParentTitle\"                xs:type=\"string\"         readonly=\"true\"        other:xpath=\"Parent/Title\"                                                              desc=\"Title of the parent.\"                                  />");
    sb.append("\t\t<attr name=\"ParentType\"                 xs:type=\"string\"         readonly=\"true\"        other:xpath=\"Parent/Type\"                                                               desc=\"Type of the parent.\"                                   />");
    sb.append("\t\t<attr name=\"CreatorId\"                  xs:type=\"long\"           readonly=\"true\"        other:xpath=\"Creator/Id\"                                   references=\"People.Id\"       desc=\"Event creator Id.\"                                     />");
    sb.append("\t\t<attr name=\"CreatorAttachableSgid\"      xs:type=\"string\"         readonly=\"true\"        other:xpath=\"Creator/attachable_sgid\"                                                   desc=\"Event creator Attachable SGID.\"                        />");
    sb.append("\t\t<attr name=\"CreatorName\"                xs:type=\"string\"         readonly=\"true\"        other:xpath=\"Creator/Name\"                                                              desc=\"Event creator Name.\"                                   />");
    sb.append("\t\t<attr name=\"CreatorEmailAddress\"        xs:type=\"s");
    sb.append("tring\"         readonly=\"true\"        other:xpath=\"Creator/email_address\"                                                     desc=\"Event creator Email Address.\"                          />");
    sb.append("\t\t<attr name=\"CreatorTitle\"               xs:type=\"string\"         readonly=\"true\"        other:xpath=\"Creator/Title\"                                                             desc=\"Event creator Title.\"                                  />");
    sb.append("\t\t<attr name=\"CreatorBio\"                 xs:type=\"string\"         readonly=\"true\"        other:xpath=\"Creator/Bio\"                                                               desc=\"Event creator Bio.\"                                    />");
    sb.append("\t\t<attr name=\"CreatorCreatedAt\"           xs:type=\"datetime\"       readonly=\"true\"        other:xpath=\"Creator/created_at\"                                                        desc=\"Event creator creation date and time.\"                 />");
    sb.append("\t\t<attr name=\"CreatorUpdatedAt\"           xs:type=\"datetime\"       readonly=\"true\"        other:xpath=\"Creator/updated_at\"                                                        desc=\"Event creator update date and time.\"                   />");
    sb.append("\t\t<attr name=\"CreatorAdmin\"               xs:type=\"boolean\"        readonly=\"true\"        other:xpath=\"Creator/admin\"                                                             desc=\"Boolean indicationg if the event creator is an admin.\" />");
    sb.append("\t\t<attr name=\"CreatorOwner\"               xs:type=\"boolean\"        readonly=\"true\"        other:xpath=\"Creator/owner\"                                                             desc=\"Boolean indicationg if the event creator is an owner.\" />");
    sb.append("\t\t<attr name=\"CreatorTimeZone\"            xs:type=\"string\"         readonly=\"true\"        other:xpath=\"Creator/time_zone\"                                                         desc=\"Event creator's timezone.\"                             />");
    sb.append("\t\t<attr name=\"CreatorCompanyId\"           xs:");
    sb.append("type=\"string\"         readonly=\"true\"        other:xpath=\"Creator/Company/Id\"                                                        desc=\"Event creator's company Id.\"                           />");
    sb.append("\t\t<attr name=\"CreatorCompanyName\"         xs:type=\"string\"         readonly=\"true\"        other:xpath=\"Creator/Company/Name\"                                                      desc=\"Event creator's company name.\"                         />");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:script method=\"GET\">");
    sb.append("\t\t<rsb:call op=\"basecampadoSelect\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\"/>");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"POST\">");
    sb.append("\t\t<rsb:call op=\"basecampadoInsert\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\" />");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"MERGE\">");
    sb.append("\t\t<rsb:call op=\"basecampadoUpdate\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\" />");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"DELETE\">");
    sb.append("\t\t<rsb:throw code=\"500\" desc=\"Delete operation not supported for this table.\"/>");
    sb.append("\t</rsb:script>");
    sb.append("</rsb:script>");
    schemas.put("TODOS.RSD", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    sb.append("\t<rsb:info title=\"Uploads\"    desc=\"Retrieve Uploads on Basecamp 3.\">");
    sb.append("\t\t<!-- Column definitions -->");
    sb.append("\t\t<attr name=\"Id\"                       xs:type=\"long\"          readonly=\"true\"         key=\"true\"                                                                              required=\"true\"   desc=\"The unique identifier for the file uploaded.\"               />");
    sb.append("\t\t<attr name=\"ProjectId\"                xs:type=\"long\"          readonly=\"true\"         other:xpath=\"Bucket/Id\"         references=\"Projects.Id\"   other:requiredinsert=\"true\"  required=\"true\"   desc=\"The Id of the Project associated with the file uploaded.\"   />");
    sb.append("\t\t<attr name=\"VaultId\"                  xs:type=\"long\"          readonly=\"true\"         other:xpath=\"Parent/Id\"         references=\"Vaults.Id\"     other:requiredinsert=\"true\"                    desc=\"The Vault Id associated with the file uploaded.\"            />");
    sb.append("\t\t<attr name=\"Status\"                   xs:type=\"string\"        readonly=\"false\"                                                                                                                  desc=\"The status of the vault.\"                              />");
    sb.append("\t\t<attr name=\"Title\"                    xs:type=\"string\"        readonly=\"false\"        other:requiredinsert=\"true\"                                                                               desc=\"The title of the file uploaded.\"                            />");
    sb.append("\t\t<attr name=\"ContentType\"              xs:type=\"string\"        readonly=\"false\"    other:xpath=\"content_type\"                                                                                 desc=\"The content type of the file uploaded\"                           />");
    sb.append("\t\t<attr name=\"Type\"                     xs:type=\"string\"        readonly=\"true\"                                                                                                              ");
    sb.append("     desc=\"The type of the returned record.\"                      />");
    sb.append("\t\t<attr name=\"CreatedAt\"                xs:type=\"datetime\"      readonly=\"true\"         other:xpath=\"Created_At\"                                                                                  desc=\"The date and time when the file uploaded was created.\"      />");
    sb.append("\t\t<attr name=\"UpdatedAt\"                xs:type=\"datetime\"      readonly=\"true\"         other:xpath=\"Updated_At\"                                                                                  desc=\"The date and time when the file uploaded was last updated.\" />");
    sb.append("\t\t<attr name=\"ParentTitle\"              xs:type=\"string\"        readonly=\"true\"         other:xpath=\"Parent/Title\"                                                                                desc=\"Title of the parent.\"                                  />");
    sb.append("\t\t<attr name=\"ParentType\"               xs:type=\"string\"        readonly=\"true\"         other:xpath=\"Parent/Type\"                                                                                 desc=\"Type of the parent.\"                                   />");
    sb.append("\t\t<attr name=\"BucketName\"               xs:type=\"string\"        readonly=\"true\"         other:xpath=\"Bucket/Name\"                                                                                 desc=\"Name of the containing bucket.\"                        />");
    sb.append("\t\t<attr name=\"BucketType\"               xs:type=\"string\"        readonly=\"true\"         other:xpath=\"Bucket/Type\"                                                                                 desc=\"Type of the containing bucket.\"                        />");
    sb.append("\t\t<attr name=\"CreatorId\"                xs:type=\"long\"          readonly=\"true\"         other:xpath=\"Creator/Id\"        references=\"People.Id\"                                                    desc=\"The Id of the creator.\"                                />");
    sb.append("\t\t<attr name=\"CreatorName\"              xs:type");
    sb.append("=\"string\"        readonly=\"true\"         other:xpath=\"Creator/Name\"                                                                                desc=\"The name of the creator.\"                              />");
    sb.append("\t\t<attr name=\"CommentsCount\"            xs:type=\"integer\"       readonly=\"true\"         other:xpath=\"comments_count\"                                                                              desc=\"Number of comments the file uploaded has.\"                  />");
    // DownloadURL and ByteSize are read from download_url and byte_size.
    sb.append("\t\t<attr name=\"DownloadURL\"              xs:type=\"string\"       readonly=\"true\"         other:xpath=\"download_url\"                                                                              desc=\"Number of comments the file uploaded has.\"                  />");
    sb.append("\t\t<attr name=\"ByteSize\"              \t  xs:type=\"integer\"       readonly=\"true\"         other:xpath=\"byte_size\"                                                                              desc=\"Number of comments the file uploaded has.\"                  />");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:script method=\"GET\">");
    sb.append("\t\t<rsb:call op=\"basecampadoSelect\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\"/>");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("</rsb:script>");
    schemas.put("UPLOADS.RSD", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2/\">");
    sb.append("\t<rsb:info title=\"Vaults\"    desc=\"Retrieve Vaults(folders) on Basecamp 3 folders.\"");
    sb.append("\tother:projectidrequired=\"true\"");
    sb.append("\t>");
    sb.append("\t\t<!-- Column definitions -->");
    sb.append("\t\t<attr name=\"Id\"               xs:type=\"long\"          readonly=\"true\"     key=\"true\"                                               required=\"true\"                                  desc=\"The unique identifier of the topic.\"                    />");
    sb.append("\t\t<attr name=\"ProjectId\"        xs:type=\"long\"          readonly=\"true\"     other:requiredinsert=\"true\"   references=\"Projects.Id\"   required=\"true\"    other:mirrortooutput=\"true\"   desc=\"The Project Id associated with the vault.\"              />");
    sb.append("\t\t<attr name=\"Status\"           xs:type=\"string\"        readonly=\"true\"                                                                                                               desc=\"The status of the vault.\"                               />");
    sb.append("\t\t<attr name=\"Title\"            xs:type=\"string\"        readonly=\"false\"    other:requiredinsert=\"true\"                                                                               desc=\"The title of the returned record.\"                      />");
    sb.append("\t\t<attr name=\"Type\"             xs:type=\"string\"        readonly=\"true\"                                                                                                               desc=\"The type of the returned record.\"                       />");
    sb.append("\t\t<attr name=\"CreatedAt\"        xs:type=\"datetime\"      readonly=\"true\"     other:xpath=\"Created_At\"                                                                                  desc=\"The date and time when the record was created.\"         />");
    sb.append("\t\t<attr name=\"UpdatedAt\"        xs:type=\"datetime\"      readonly=\"true\"     other:xpath=\"Updated_At\"                                                                                  desc=\"The date and time when the record was last updat");
    sb.append("ed.\"    />");
    sb.append("\t\t<attr name=\"ParentId\"         xs:type=\"long\"          readonly=\"true\"     other:xpath=\"Parent/Id\"                                                                                   desc=\"Id of the parent.\"                                      />");
    sb.append("\t\t<attr name=\"ParentTitle\"      xs:type=\"string\"        readonly=\"true\"     other:xpath=\"Parent/Title\"                                                                                desc=\"Title of the parent.\"                                   />");
    sb.append("\t\t<attr name=\"ParentType\"       xs:type=\"string\"        readonly=\"true\"     other:xpath=\"Parent/Type\"                                                                                 desc=\"Type of the parent.\"                                    />");
    sb.append("\t\t<attr name=\"BucketId\"         xs:type=\"long\"          readonly=\"true\"     other:xpath=\"Bucket/Id\"                                                                                   desc=\"Id of the containing bucket.\"                           />");
    sb.append("\t\t<attr name=\"BucketName\"       xs:type=\"string\"        readonly=\"true\"     other:xpath=\"Bucket/Name\"                                                                                 desc=\"Name of the containing bucket.\"                         />");
    sb.append("\t\t<attr name=\"BucketType\"       xs:type=\"string\"        readonly=\"true\"     other:xpath=\"Bucket/Type\"                                                                                 desc=\"Type of the containing bucket.\"                         />");
    sb.append("\t\t<attr name=\"CreatorId\"        xs:type=\"long\"          readonly=\"true\"     other:xpath=\"Creator/Id\"      references=\"People.Id\"                                                      desc=\"The Id of the creator.\"                                 />");
    sb.append("\t\t<attr name=\"CreatorName\"      xs:type=\"string\"        readonly=\"true\"     other:xpath=\"Creator/Name\"                                                                                desc=");
    sb.append("\"The name of the creator.\"                               />");
    sb.append("\t\t<attr name=\"DocumentsCount\"   xs:type=\"integer\"       readonly=\"true\"     other:xpath=\"documents_count\"                                                                             desc=\"Number of documents the vault contains.\"                />");
    sb.append("\t\t<attr name=\"UploadsCount\"     xs:type=\"integer\"       readonly=\"true\"     other:xpath=\"uploads_count\"                                                                               desc=\"Number of uploads the vault contains.\"                  />");
    sb.append("\t\t<attr name=\"VaultsCount\"      xs:type=\"integer\"       readonly=\"true\"     other:xpath=\"vaults_count\"                                                                                desc=\"Number of vaults the vault contains.\"                   />");
    // VaultId is an input referencing Projects.VaultId, typed long.
    sb.append("\t\t<input name=\"VaultId\"         xs:type=\"long\"          references=\"Projects.VaultId\"                       desc=\"The Vault Id that the record belongs to.\" />");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:script method=\"GET\">");
    sb.append("\t\t<rsb:call op=\"basecampadoSelect\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\"/>");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"POST\">");
    sb.append("\t\t<rsb:call op=\"basecampadoInsert\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\" />");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"MERGE\">");
    sb.append("\t\t<rsb:call op=\"basecampadoUpdate\" output=\"out\">");
    sb.append("\t\t\t<rsb:push item=\"out\" />");
    sb.append("\t\t</rsb:call>");
    sb.append("\t</rsb:script>");
    sb.append("\t<rsb:script method=\"DELETE\">");
    sb.append("\t\t<rsb:throw code=\"500\" desc=\"Delete operation not supported for this table.\"/>");
    sb.append("\t</rsb:script>");
    sb.append("</rsb:script>");
    schemas.put("VAULTS.RSD", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">  ");
    sb.append("\t<rsb:info title=\"GetOAuthAccessToken\" description=\"Gets the OAuth access token from Basecamp. \">");
    sb.append("\t\t<input name=\"AuthMode\"\t\t       desc=\"WEB or APP. The Basecamp authentication mode. Default is APP.\" default=\"APP\" required=\"true\"/>");
    sb.append("\t\t<input name=\"CallbackUrl\"       desc=\"The URL the user will be redirected to after authorizing your application.\" />");
    sb.append("\t\t<input name=\"Verifier\"          desc=\"The verifier token returned by Basecamp. Required for only the Web AuthMode.\"/>");
    sb.append("\t\t<input name=\"State\"             desc=\"This field indicates any state that may be useful to your application upon receipt of the response. Your application receives the same value it sent, as this parameter makes a round-trip to Basecamp authorization server and back. Uses include redirecting the user to the correct resource in your site, using nonces, and mitigating cross-site request forgery.\" />");
    sb.append("\t\t<output name=\"OAuthAccessToken\"     desc=\"The OAuth token.\"/>");
    sb.append("\t\t<output name=\"OAuthRefreshToken\"    desc=\"The OAuth refresh token.\"/>");
    sb.append("\t\t<output name=\"ExpiresIn\"            desc=\"The remaining lifetime for the access token in seconds.\"/>");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:set attr=\"operationName\"           value=\"GetOAuthAccessToken\" />");
    sb.append("\t<rsb:call op=\"basecampadoExecuteOperation\" out=\"out\">");
    sb.append("\t\t<rsb:push item=\"out\"/>");
    sb.append("\t</rsb:call>");
    sb.append("</rsb:script>");
    schemas.put("GETOAUTHACCESSTOKEN.RSB", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    sb.append("\t");
    sb.append("\t<rsb:info title=\"GetOAuthAuthorizationURL\" description=\"Gets the Basecamp authorization URL. Access the URL returned in the output in a Web browser. This requests the access token that can be used as part of the connection string to Basecamp.\">");
    sb.append("\t\t<input name=\"CallbackUrl\"        desc=\"The URL that Basecamp will return to after the user has authorized your app.\"/>");
    sb.append("\t\t<input name=\"State\"              desc=\"This field indicates any state that may be useful to your application upon receipt of the response. Your application receives the same value it sent, as this parameter makes a round-trip to Basecamp authorization server and back. Uses include redirecting the user to the correct resource in your site, using nonces, and mitigating cross-site request forgery.\" />");
    sb.append("\t\t<output name=\"URL\"               desc=\"The URL to be entered into a Web browser to obtain the verifier token and authorize the data provider with.\"/>");
    sb.append("\t</rsb:info>");
    sb.append("\t");
    sb.append("\t<rsb:set attr=\"operationName\"           value=\"GetOAuthAuthorizationURL\" />");
    sb.append("\t<rsb:call op=\"basecampadoExecuteOperation\" out=\"out\">");
    sb.append("\t\t<rsb:push item=\"out\"/>");
    sb.append("\t</rsb:call>");
    sb.append("</rsb:script>");
    schemas.put("GETOAUTHAUTHORIZATIONURL.RSB", sb.toString());

    sb.setLength(0);
    sb.append("<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">");
    sb.append("\t<rsb:info title=\"RefreshOAuthAccessToken\" description=\"Refreshes the OAuth access token used for authentication with various Basecamp services.\">");
    sb.append("\t\t<input name=\"OAuthRefreshToken\"  desc=\"The refresh token returned with the previous access token.\" required=\"true\" />");
    sb.append("\t\t<output name=\"OAuthAccessToken\"  desc='The authentication token returned from Basecamp. This can be used in subsequent calls to other operations for this particular service.'/>");
    sb.append("\t\t<output name=\"OAuthRefreshToken\" desc='A token that may be used to obtain a new access token.'/>");
    sb.append("\t\t<output name=\"ExpiresIn\"         desc='The remaining lifetime on the access token.'/>");
    sb.append("\t</rsb:info>");
    sb.append("\t<rsb:set attr=\"operationName\"           value=\"RefreshOAuthAccessToken\" />");
    sb.append("\t<rsb:call op=\"basecampadoExecuteOperation\" out=\"toout\">");
    sb.append("\t\t<rsb:push item=\"toout\" />");
    sb.append("\t</rsb:call>");
    sb.append("</rsb:script>");
    schemas.put("REFRESHOAUTHACCESSTOKEN.RSB", sb.toString());

    // The system procedures are repeated for V3, so SYS_* lookups succeed in every version.
    schemas.put("SYS_ACTIVATELICENSE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">  <rsb:info title=\"SYS_ACTIVATELICENSE\" description=\"\" other:ishidden=\"true\">    <input name=\"ProductKey\"   required =\"true\"     desc=\"The product key to be activated.\"/>    <input name=\"FileLocation\" required =\"true\"     desc=\"The location to store the license file.\"/>  </rsb:info>  <rsb:push op=\"coreInstallLicense\"/></rsb:script>");

    schemas.put("SYS_CLEARMETADATACACHE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">  <rsb:info title=\"SYS_CLEARMETADATACACHE\" description=\"\" other:ishidden=\"true\">    <input name=\"CacheType\" desc=\"The cache type.\" values=\"All,Tables,Views,TableColumns,Procedures,ProcedureParameters\" />    <input name=\"Name\" desc=\"The table or procedure name.\"/>  </rsb:info>  <rsb:push op=\"coreClearMetadataCache\"/></rsb:script>");

    schemas.put("SYS_INSTALLTRIALLICENSE.RSB", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">  <rsb:info title=\"SYS_INSTALLTRIALLICENSE\" description=\"\" other:ishidden=\"true\">    <input name=\"Name\"         required =\"true\"     desc=\"The user name.\"/>    <input name=\"Email\"        required =\"true\"     desc=\"The user email address.\"/>    <input name=\"FileLocation\" required =\"true\"     desc=\"The location to store the license file.\"/>  </rsb:info>  <rsb:push op=\"coreInstallLicense\"/></rsb:script>");

    schemas.put("SYS_EXTENSIONCOLUMNS.RSD", "<rsb:script xmlns:rsb=\"http://www.rssbus.com/ns/rsbscript/2\">  <rsb:info title=\"sys_extensionColumns\" description=\"A list of extension columns\" other:isinternal=\"true\">    <attr name=\"NextPageToken\" xs:type=\"string\" columnsize=\"255\" description=\"The token of the next page data.\" other:extension=\"api_call\" />  </rsb:info></rsb:script>");

  }

  /**
   * Private constructor. Instances come only from forVersion or getDefault.
   */
  private SchemaCatalog() {
  }

  /**
   * Get a schema for the specified table.
   * @return a schema as a string, or null if there is none
   */
  public String getSchema(String name) {
    // Returns null for a null or empty name, and for a name not in this version's map.
    String schema = null;
    if (name != null && name.length() > 0) {
      // Keys are stored upper case, so this makes the lookup case-insensitive. The suffix is still
      // required.
      name = name.toUpperCase();
      if (SCHEMAS.containsKey(name)) {
        schema = (String)SCHEMAS.get(name);
      }
    }
    return schema;
  }

  /**
   * Returns true if this catalog contains a schema for the given table.
   */
  public boolean hasSchema(String name) {
    // Delegates to getSchema, so null and empty names report false.
    return getSchema(name) != null;
  }

  /**
   * Lists the tables in this catalog.
   */
  public String[] getTableNames() {
    // The order of names follows Hashtable enumeration, which is unspecified. Each name carries
    // its ".RSD" or ".RSB" suffix, and the system entries are included.
    Enumeration<String> keys = SCHEMAS.keys();
    // The array is sized from the map at this moment. This relies on the map not changing while it
    // is enumerated, which holds after static initialisation in the shown code.
    String[] names = new String[SCHEMAS.size()];
    int x = 0;
    while(keys.hasMoreElements()) names[x++] = keys.nextElement();
    return names;
  }

  /**
   * Get an instance of the default catalog.
   */
  public static SchemaCatalog getDefault() throws DriverException {
    // Returns the "BASECAMP" map, which holds only system entries.
    return forVersion("Basecamp");
  }
  
  public static boolean hasVersion(String version) {
    // A null version throws NullPointerException here. The match is case-insensitive because keys
    // are upper case.
    version = version.toUpperCase();
    return VERSIONS.containsKey(version);
  }
  
  /**
   * Returns a catalog for the given version; unknown versions yield an empty catalog.
   */
  public static SchemaCatalog forVersion(String version) throws DriverException {
    // A null version throws NullPointerException here. The name is case-insensitive, so "v3" and
    // "V3" both match.
    version = version.toUpperCase();
    SchemaCatalog v = new SchemaCatalog();
    if (VERSIONS.containsKey(version)) {
      // The instance holds the shared static map itself, so every catalog for the same version
      // sees the same entries.
      v.SCHEMAS = VERSIONS.get(version);
    }
    return v;
  }
  
}
