package art.com;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ReOrganizeHash {

	HashMap<String, String[]> qcdbsin;
	HashMap<String, String[]> qcdbsout;
	
	public ReOrganizeHash(HashMap<String, String[]> qcdbsinput){
		qcdbsin = qcdbsinput;
	}
	
	/**
	 * Rekeys values as "0", "1", ... in HashMap iteration order, which is unspecified; original
	 * keys are dropped and arrays are shared, not copied.
	 */
	public HashMap<String, String[]> reOrg() {
		qcdbsout = new HashMap<String, String[]>();
		  Set set = qcdbsin.entrySet();
		      Iterator i = set.iterator();
		      int seq = 0;
		      while(i.hasNext()){
		         Map.Entry me = (Map.Entry)i.next();
		         String k = (String) me.getKey();
		         String[] v = (String [])me.getValue();
		         qcdbsout.put(new Integer(seq).toString(),v);
		         seq++;
		      }		

		return qcdbsout;
	}
}
