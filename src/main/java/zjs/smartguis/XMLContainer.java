/*
 * Contract for each node SmartGuis builds: attribute storage, child handling, and a hook called
 * after children are added.
 */
package zjs.smartguis;

public interface XMLContainer
{
	public boolean set(String p_name, String p_value);
	public String get(String p_name);

	public boolean add(XMLContainer p_child);
	public void remove(XMLContainer p_child);
	public java.util.List<XMLContainer> getChilds();

	public void done();
}
