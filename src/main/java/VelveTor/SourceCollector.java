package VelveTor;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects relations in the order they are added, each under an optional name.
 */
public class SourceCollector
{
	private final List<RelationNode> sources = new ArrayList<RelationNode>();

	public void add( String name, RelationNode relation )
	{
		sources.add( relation );
	}

	/**
	 * The live list in the order added; changes to it show here.
	 */
	public List<RelationNode> getSources()
	{
		return sources;
	}
}
