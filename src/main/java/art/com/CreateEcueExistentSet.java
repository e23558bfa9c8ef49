/*
 * Parses a text file of tagged records into a map from each record's id to its title, description
 * and pi values. readLine reads the file once. Four flags track which of the tags @*id=, @*ti=,
 * @*de= and @*pi= have been seen, and the tags must arrive in that order. Once all four are set,
 * the flags clear and createEachEcueCard stores the current field values.
 */
package art.com;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

public class CreateEcueExistentSet {

	private String id = "";
	private String ti = "";
	private String de = "";
	private String pi = "";
	private String newline = "\r\n";
	/**
	 * Keyed by id, so a later record with the same id replaces the earlier one; this map and the
	 * fields persist across readLine calls on one instance.
	 */
	HashMap<String, String[]> ecuec = new HashMap<String, String[]>();
	
	FileInputStream fstream;

	public HashMap readLine(String fname) {

		 boolean winsid = false;
		 boolean winsti = false;
		 boolean winsde = false;
		 boolean winspi = false;

		try {
			fstream = new FileInputStream(fname);
			// Get the object of DataInputStream
			DataInputStream in = new DataInputStream(fstream);
			BufferedReader br = new BufferedReader(new InputStreamReader(in));
			String strLine;
			// Read File Line By Line
			while ((strLine = br.readLine()) != null) {
				// Reset for every line; lastcr true means the line was taken as an id, ti or pi
				// tag and must not be appended to the description.
				boolean lastcr = false;
				boolean deStart = false;
				boolean atStart = false;
				// Blank lines are skipped, so empty lines inside a description are dropped.
				if (strLine.equals("") || strLine == null)
					continue;
				if (strLine.length()>=5) {
					if (strLine.substring(0, 5).equals("@*id=")) {
						if (winsid == false && winsti == false && winsde == false
								&& winspi == false) {
							id = strLine.substring(5);
							winsid = true;
							lastcr = true;
						} else {
							System.out.println("Error:  Ecue statements out of sequence");
						}
					}
					if (strLine.substring(0, 5).equals("@*ti=")) {
						if (winsid == true && winsti == false && winsde == false
								&& winspi == false) {
							ti = strLine.substring(5);
							winsti = true;
							lastcr = true;
						} else {
							System.out.println("Error:  Ecue statements out of sequence");
						}
					}
					if (strLine.substring(0, 5).equals("@*de=")) {
						if (winsid == true && winsti == true && winsde == false
								&& winspi == false) {
							de = strLine.substring(5, strLine.length());
							winsde = true;
							lastcr = false;
						} else {
							 System.out.println("Error: Ecue statements out of sequence");
						}
					}
					if (strLine.substring(0, 5).equals("@*pi=")) {
						if (winsid == true && winsti == true && winsde == true
								&& winspi == false) {
							pi = strLine.substring(5);
							winspi = true;
							lastcr = true;
						} else {
							 System.out.println("Error: Ecue statements out of sequence");
						}
					}
					if (strLine.substring(0, 5).equals("@*de=")) {
						deStart = true;
					}
					// any other line after the description start continues the description
					if (deStart == false && lastcr == false) {
						// Appends only while the description is open (id, ti and de seen, pi not
						// yet), joining with CRLF; for example "@*de=first" followed by "more"
						// gives "first\r\nmore".
						if (winsid == true && winsti == true && winsde == true
								&& winspi == false) {
							de += newline;
							de += strLine;
							lastcr = false;
						}
					}
					// The pi line completes a record, so the flags clear for the next @*id= and
					// the card is stored.
					if (winsid == true && winsti == true && winsde == true
							&& winspi == true) {
						atStart = false;
						winspi = false;
						winsde = false;
						winsti = false;
						winsid = false;
						createEachEcueCard();
					}
				} else {
					// short line: continues the description unless it starts with '@'
					if (strLine.substring(0, 1).equals("@"))
						atStart = true;
					// Lines under five characters extend the description under the same rule
					// unless they start with '@'.
					if (atStart == false && lastcr == false) {
						if (winsid == true && winsti == true && winsde == true
								&& winspi == false) {
							de += newline;
							de += strLine;
							lastcr = false;
						}
					}
				}
			}
			in.close();
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		// On a missing file or a read error the trace is printed and the records stored so far are
		// returned.
		return ecuec;
	}

	public void createEachEcueCard() {
		ecuec.put(id, new String[] { ti, de, pi });
	}
}
