/*
 * Combo box that also acts as a group: getComponentes returns its label and then itself. The
 * selection can be read as an index or as text, or set by the start of an item's text.
 */
package com.alnerio.view.vcomponentes;

import com.alnerio.view.abstrato.VGrupo;

import javax.swing.JComboBox;
import javax.swing.JComponent;

public class VGrupoComboBox extends JComboBox<String> implements VGrupo {

    private static final long serialVersionUID = 1L;
    private JComponent[] componentes = new JComponent[2];

    public VGrupoComboBox(String label, String[] items) {
        componentes[0] = new VLabel(label);
        // Width follows the longest item at 7 pixels per character, so a longest item "Casado" (6
        // characters) gives 42 pixels.
        int larg = 0;
        for (String item : items) {
            addItem(item);
            if (item.length() > larg)
                larg = item.length();
        } // fim-for
        componentes[1] = this;
        MasterVComponente.configuraComponente(this, larg * 7, "vcombo", label);
    }

    @Override
    public JComponent[] getComponentes() {
        return componentes;
    }

    @Override
    public int getSelecionado() {
        return this.getSelectedIndex();
    }
    
    public String getItemSelecionado() {
    	// With no selection the index is -1, and getItemAt then returns null.
    	return getItemAt(getSelectedIndex());
    }
    
    public void setItemSelecionado(String item) {
    	int quant = this.getItemCount();
    	int len = item.length();
       	for (int i = 0; i < quant; i++) {
       		String txt = getItemAt(i);
       		// compara o início do item, ignorando maiúsculas/minúsculas
       		if (txt.regionMatches(true, 0, item, 0, len)) {
       			setSelectedIndex(i);
       			return;
       		} // fim-if
		}
    }
}
