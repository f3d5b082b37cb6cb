package test;

import com.icesoft.faces.component.menubar.MenuItem;

import java.util.ArrayList;
import java.util.List;

import javax.faces.component.UIParameter;
import javax.faces.context.FacesContext;
import javax.faces.el.MethodBinding;
import javax.faces.event.ActionEvent;

/**
 *
 * PURPOSE: This class implements example of custom menubar program model
 *
 */
public class CustomMenuModel
{

  private static CustomMenuModel menuModel = null;
  private List<MenuItem> modelData;

  public static CustomMenuModel getInstance()
  {
    if (menuModel == null)
    {
      menuModel = new CustomMenuModel();
    }
    return menuModel;
  }

  public List<MenuItem> getModelData()
  {
    // A new list and item tree are built on every call, so each caller gets its own MenuItem
    // instances and the field keeps only the latest tree.
    modelData = new ArrayList<MenuItem>();

    MenuItem topLevel = new MenuItem();
    topLevel.setValue("Top level item");
    modelData.add(topLevel);

    // A MethodBinding value of the custom component's
    // action listener attribute
    MethodBinding method1 = FacesContext.getCurrentInstance().getApplication().
        createMethodBinding("#{menuHandler.handleTest1}", new Class[]
        {
            ActionEvent.class
        }
    );

    // Only this item gets an action listener and a parameter; subMenu2 has neither.
    MenuItem subMenu1 = new MenuItem();
    subMenu1.setId("subMenu1");
    subMenu1.setValue("Test1");

    // Assign an action listener method to sub menu item
    subMenu1.setActionListener(method1);

    // Request parameter sent along with the sub menu item
    UIParameter subMenu1Param = new UIParameter();
    // The name must match the request key read by MenuHandler.handleTest1.
    subMenu1Param.setId("testParam_Id");
    subMenu1Param.setName("testParam_Name");
    subMenu1Param.setValue("testParam_Value");
    // Transient, so this parameter is not saved in the view state.
    subMenu1Param.setTransient(true);
    subMenu1.getChildren().add(subMenu1Param);

    MenuItem subMenu2 = new MenuItem();
    subMenu2.setId("subMenu2");
    subMenu2.setValue("Test2");
    topLevel.getChildren().add(subMenu1);
    topLevel.getChildren().add(subMenu2);

    return modelData;
  }

}
