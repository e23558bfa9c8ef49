/*
 * Renumbers a map's values under sequential string keys.
 */
package art.com;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ReOrganizeHash {

	HashMap<String, String[]> hashIn;
	HashMap<String, String[]> hashOut;
	
	public ReOrganizeHash(HashMap<String, String[]> hashInput){
		hashIn = hashInput;
	}
	
	public HashMap<String, String[]> reOrg() {
		hashOut = new HashMap<String, String[]>();
		      Iterator<Map.Entry<String, String[]>> i = hashIn.entrySet().iterator();
		      int seq = 0;
		      while(i.hasNext()){
		         // Keys run "0", "1", ... in the input HashMap's iteration order, which is not
		         // insertion order, and the original keys are discarded.
		         hashOut.put(Integer.toString(seq), i.next().getValue());
		         seq++;
		      }		

		return hashOut;
	}
}
