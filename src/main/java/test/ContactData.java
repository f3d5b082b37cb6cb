/*
 * Holds one contact's datebook number, first name and last name, set once by the constructor and
 * read through getters.
 */
package test;

public class ContactData {

	private String datebookNbr;

	private String firstName;

	private String lastName;

	public ContactData(String datebookNbr, String firstName, String lastName)
	{
		this.datebookNbr = datebookNbr;
		this.firstName = firstName;
		this.lastName = lastName;
	}

	public String getDatebookNbr()
	{
		return datebookNbr;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public String getLastName()
	{
		return lastName;
	}
}
