package com.alnerio.view.tabelas;

import com.alnerio.model.abstrato.AbstractGenericTableModel;
import com.alnerio.model.abstrato.AbstractVO;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * Representa uma tabela com um TableModel
 * 
 * @version 2.0
 */
public class Tabela extends JTable
{
	private static final long serialVersionUID = 1L;
	
	/**
	 * Construtor padrão
	 * 
	 * @param model tablemodel
	 * @param cor cor de fundo da tabela
	 */
	public Tabela(final AbstractGenericTableModel<? extends AbstractVO> model, Color cor)
	{
		super(model);
		// Single selection keeps getSelectedRow pointing at exactly one item for the cadastro
		// actions.
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setSelectionBackground(Color.WHITE);
		setBackground(cor);
		setGridColor(Color.GRAY);
		setRowHeight(30);
		// ordenação por clique no cabeçalho: colunas de ID ou número ordenam por ID, as demais por nome
		this.getTableHeader().addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent e)
			{
				// Only the first two characters of the name count, so every header needs at least
				// two. For example, "Número" gives "Nú" and sorts by ID, and "Nome" gives "No" and
				// sorts by name.
				String col = getColumnName(columnAtPoint(e.getPoint())).substring(0, 2);
				if(col.equalsIgnoreCase("ID") || col.equalsIgnoreCase("Nú"))
					model.ordenarPorID();
				else
					model.ordenarPorNome();
			}
		});
	}

}
