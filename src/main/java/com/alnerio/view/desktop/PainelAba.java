package com.alnerio.view.desktop;

import com.alnerio.control.cadastro.abstrato.AbstractGenericCadastro;
import com.alnerio.model.abstrato.AbstractGenericDAO;
import com.alnerio.model.abstrato.AbstractGenericTableModel;
import com.alnerio.model.abstrato.AbstractVO;
import com.alnerio.view.tabelas.Tabela;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * Representa uma pagina de uma aba, onde contém uma tabela de uma entidade
 * 
 * @param <V> entidade a ser agrupada em tabela
 * @param <D> DAO da entidade a ser agrupada
 * @param <M> TableModel da entidade a ser agrupada
 * @param <C> Cadastro da entidade a ser agrupada
 * 
 * @version 2.0
 */
class PainelAba<V extends AbstractVO, D extends AbstractGenericDAO<V>, M extends AbstractGenericTableModel<V>, C extends AbstractGenericCadastro<V, D>> extends JPanel
{
	private static final long serialVersionUID = 1L;
	// componentes da view
	private M tableModel;
	private D dao;
	private C cadastro;
	private JTable tabela;
	
	/**
	 * Construtor padrão
	 * 
	 * @param corFundo cor de fundo da tabela
	 * @param dao DAO da entidade a ser agrupada
	 * @param tableModel TableModel da entidade a ser agrupada
	 * @param cadastro Cadastro da entidade a ser agrupada
	 */
	public PainelAba(Color corFundo, D dao, M tableModel, C cadastro)
	{
		super();
		this.tableModel = tableModel;
		this.dao = dao;
		this.cadastro = cadastro;
		// The table is bound to this page's model and painted with the tab colour.
		tabela = new Tabela(this.tableModel, corFundo);
		setLayout(new BorderLayout());		
		add(new JScrollPane(tabela), BorderLayout.CENTER);		
		// A double left click edits the clicked row; on success only a repaint is fired, as with
		// the Alterar button.
		tabela.addMouseListener(new MouseAdapter()
		{		
			@Override
			public void mouseClicked(MouseEvent e)
			{
				// Botão esquerdo duplo clique alterar
				if(e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 2)
					if(cadastro.alterar(tableModel.getVO(tabela.getSelectedRow())))
						// atualiza tabela
						tableModel.fireTableDataChanged();
			}
		});		
		// JTabbedPane shows a page when its tab is selected, so every switch to this tab reloads
		// the data from the DAO.
		addComponentListener(new ComponentAdapter()
		{
			@Override
			public void componentShown(ComponentEvent e)
			{
				// atualiza tabela
				atualizaTabela();
			}
		});
	}
	
	/**
	 * Atualiza a tabela chamando o setListaVO da classe AbstractGenericTableModel
	 */
	public void atualizaTabela()
	{
		// Deferred to a later event-dispatch cycle. dao.listar still runs on that thread, so the
		// query runs on the UI thread.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				tableModel.setListaVO(dao.listar());
			}
		});
	}
	
	/********* GETTERS ***********/	
	
	/**
	 * Obtem o tableModel
	 * 
	 * @return tableModel
	 */
	public M getTableModel()
	{
		return tableModel;
	}
	
	/**
	 * Obtem o DAO
	 * 
	 * @return DAO
	 */
	public D getDao()
	{
		return dao;
	}
	
	/**
	 * Obtem o cadastro
	 * 
	 * @return cadastro
	 */
	public C getCadastro()
	{
		return cadastro;
	}
	
	/**
	 * Obtem a tabela
	 * 
	 * @return tabela
	 */
	public JTable getTabela()
	{
		return tabela;
	}
		
}
