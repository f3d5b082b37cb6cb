/*
 * Backing bean that supplies a menu item tree and a contact list to a page and prints request
 * parameters from menu or command events. The constructor takes its menu from the CustomMenuModel
 * singleton, which builds a new item list on every call.
 */
package test;

import com.icesoft.faces.component.menubar.MenuItem;

import java.util.ArrayList;
import java.util.List;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

public class MenuHandler {

	private List<ContactData> contacts;
	
	private List<MenuItem> menuModel;
	
	private String outputText = "Simple output text message...";

	/**
	 * @return may be used to display output on the controller test page
	 */
	public String getOutputText() {
		return outputText;
	}

	/**
	 * @param outputText may be used to display remote command events
	 * fired output on the controller test page
	 */
	public void setOutputText(String outputText) {
		this.outputText = outputText;
	}
	
	public MenuHandler()
	{
		// getModelData creates a method binding through FacesContext.getCurrentInstance(), so this
		// constructor only works while a faces request is active.
		menuModel = CustomMenuModel.getInstance().getModelData();
		
		contacts = new ArrayList<ContactData>();
		contacts.add(new ContactData("1234", "John", "Smith"));
		contacts.add(new ContactData("2345", "Jane", "Doe"));
		contacts.add(new ContactData("4567", "Sepp", "Depp"));
	}
	
	public void scheduleCall(ActionEvent e) 
	{
    // Yields null when the request carries no datebookNbr parameter, and println then prints
    // "null".
    Object datebookNbr = FacesContext.getCurrentInstance().getExternalContext().getRequestParameterMap().get("datebookNbr");
    
    System.out.println(datebookNbr);
	}
	
	public List<MenuItem> getMenuModel()
	{
		return menuModel;
	}
	
	/**
	 * Bound to subMenu1 through the "#{menuHandler.handleTest1}" method binding built in
	 * CustomMenuModel.
	 */
	public void handleTest1(ActionEvent e) 
	{
    FacesContext fCtx = FacesContext.getCurrentInstance();
    // Looked up by the UIParameter's name attached to subMenu1, not by its id "testParam_Id".
    String testParameter =
        fCtx.getExternalContext().getRequestParameterMap().
        get("testParam_Name");

    System.out.println("Test param value of " + e.getComponent().getId() + ": " + testParameter);
    
    System.out.println("handleTest1 is called");
	}
	
	public List<ContactData> getContacts()
	{
		return contacts;
	}
	
	public void setContacts(List<ContactData> contacts)
	{
		this.contacts = contacts;
	}
}
