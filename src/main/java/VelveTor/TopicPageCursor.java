package VelveTor;

import java.util.ArrayList;

/**
 * Cursor that always requests another page of topics.
 */
public class TopicPageCursor extends PageCursor {
    private int pageIndex;
	private int pageCount = 0;

	public TopicPageCursor(ArrayList<String> metadataUrls, BasecampQueryBuilder builder, int index ) {
		super(metadataUrls, builder);
		pageIndex = index;
	}

	public int getPageCount() { return pageCount; }
	@Override
	public boolean hasMorePages() { return true; }

	@Override
	public void fetch(PageClient client) throws DriverException {
		super.fetch(client);
		// Counts each fetch made through this cursor.
		pageCount++;
	}	

	@Override
	public void processResponse(ResponseTable responseTable) throws DriverException {
        String uri = responseTable.getValue("baseUrl");
        // Pages are 1-based while pageIndex is 0-based, e.g. index 0 requests page=1.
        uri += "topics?page=" + Utils.toString(pageIndex + 1);

        metadataUrls.add(uri);
        pageIndex++;
	}
}
