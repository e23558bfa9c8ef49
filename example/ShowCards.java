import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashMap;

import art.com.CreateEcueExistentSet;
import art.com.LoadImageApp;
import art.com.ReOrganizeHash;

/**
 * Reads every card file named on the command line into one set, numbers the cards, prints each
 * number with its title and shows card "0"'s picture in a window.
 */
public class ShowCards {

	@SuppressWarnings("unchecked")
	public static void main(String[] args) {
		CreateEcueExistentSet reader = new CreateEcueExistentSet();
		HashMap<String, String[]> cards = new HashMap<String, String[]>();
		for (String fname : args)
			cards = reader.readLine(fname);
		HashMap<String, String[]> numbered = new ReOrganizeHash(cards).reOrg();
		for (int i = 0; i < numbered.size(); i++)
			System.out.println(i + ": " + numbered.get(Integer.toString(i))[0]);

		Frame frame = new Frame(numbered.get("0")[0]);
		frame.add(new LoadImageApp(numbered.get("0")[2]));
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		frame.pack();
		frame.setVisible(true);
	}
}
