/*
 * Date field using the date mask, 80 pixels wide and limited by LimitarCampo to 10 characters.
 * getDate reads the text back as dd/MM/yyyy, and getTime turns it into milliseconds.
 */
package com.alnerio.view.vcomponentes;

import com.alnerio.control.listeners.LimitarCampo;
import com.alnerio.model.MaskFactory;
import com.alnerio.view.abstrato.VCampo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JFormattedTextField;
import javax.swing.JLabel;

public class VCampoData extends JFormattedTextField implements VCampo {

	private static final long serialVersionUID = 1L;
	private static final SimpleDateFormat formatador = new SimpleDateFormat("dd/MM/yyyy");
	private JLabel lbl;

	public VCampoData(String label, Date data) {
		super(MaskFactory.data());
		lbl = new VLabel(label);
		// A null date leaves the field empty.
		if (data != null)
			setValue(data);
		MasterVComponente.configuraComponente(this, 80, "vcdata", label);
		addKeyListener(new LimitarCampo(10));
	}

	@Override
	public JLabel getLabel() {
		return lbl;
	}

	public Date getDate() {
		Date data;
		try {
			data = formatador.parse(getText());
		} // fim-try
		catch (ParseException e) {
			e.printStackTrace();
			// Text that is empty or can't be parsed gives the current date and time instead of an
			// exception.
			data = new Date();
		}
		return data;
	}

	public long getTime() {
		return getDate().getTime();
	}
}
