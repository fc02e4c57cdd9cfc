package VelveTor;

import java.util.ArrayList;

/**
 * A cursor over the pages of a query: metadataUrls lists the page URLs; each fetch(client) gets those
 * not yet fetched and hands each response to processResponse, which may add more; hasMorePages()
 * tells whether another page is wanted.
 */
public abstract class PageCursor {
	protected ArrayList<String> metadataUrls;
	protected BasecampQueryBuilder builder;
	private int next = 0;

	public PageCursor(ArrayList<String> metadataUrls, BasecampQueryBuilder builder) {
		this.metadataUrls = metadataUrls;
		this.builder = builder;
	}

	public boolean hasMorePages() {
		// This stays true while URLs added by processResponse are still waiting to be fetched.
		return next < metadataUrls.size();
	}

	public void fetch(PageClient client) throws DriverException {
		// end is fixed when the loop starts, so URLs added during this fetch wait for the next
		// one. next moves only after a response is processed, so a failed url is tried again.
		for (int end = metadataUrls.size(); next < end; next++)
			processResponse(client.get(metadataUrls.get(next)));
	}

	public abstract void processResponse(ResponseTable responseTable) throws DriverException;
}
