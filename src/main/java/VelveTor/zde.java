package VelveTor;

import java.util.ArrayList;

/**
 * A cursor over the pages of a query: a lists the page URLs; each a(client) fetches those not yet
 * fetched and hands each response to b, which may add more; c() tells whether another page is
 * wanted.
 */
public abstract class zde {
	protected ArrayList<String> a;
	protected BasecampQueryBuilder builder;
	private int next = 0;

	public zde(ArrayList<String> metadataUrls, BasecampQueryBuilder builder) {
		this.a = metadataUrls;
		this.builder = builder;
	}

	public boolean c() {
		return next < a.size();
	}

	public void a(wce client) throws DriverException {
		for (int end = a.size(); next < end; next++)
			b(client.a(a.get(next)));
	}

	public abstract void b(rce responseTable) throws DriverException;
}
