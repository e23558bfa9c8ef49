/*
 * Checks that reOrg replaces arbitrary keys with "0" up to one less than the count and keeps every
 * value array. It asserts only the key set and that each array is present. It does not check which
 * number each card receives.
 */
package art.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.junit.Test;

public class ReOrganizeHashTest {

	@Test
	public void reOrgNumbersKeysFromZeroKeepingValues() {
		String[] sun = { "Sun", "Red", "a.png" };
		String[] sea = { "Sea", "Blue", "b.png" };
		String[] moon = { "Moon", "Grey", "c.png" };
		HashMap<String, String[]> cards = new HashMap<String, String[]>();
		cards.put("sun", sun);
		cards.put("sea", sea);
		cards.put("moon", moon);
		HashMap<String, String[]> numbered = new ReOrganizeHash(cards).reOrg();
		assertEquals(new HashSet<String>(Arrays.asList("0", "1", "2")), numbered.keySet());
		// arrays compare by identity, so each value is the same array as before
		assertTrue(numbered.containsValue(sun) && numbered.containsValue(sea) && numbered.containsValue(moon));
	}
}
