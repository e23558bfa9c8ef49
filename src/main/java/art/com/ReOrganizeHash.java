package art.com;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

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
		      Iterator<Map.Entry<String, String[]>> i = qcdbsin.entrySet().iterator();
		      int seq = 0;
		      while(i.hasNext()){
		         qcdbsout.put(Integer.toString(seq), i.next().getValue());
		         seq++;
		      }		

		return qcdbsout;
	}
}
