package com.alnerio.view.tabelas;

import com.alnerio.model.abstrato.AbstractGenericDAO;
import com.alnerio.model.abstrato.AbstractGenericTableModel;
import com.alnerio.model.abstrato.AbstractVO;
import com.alnerio.view.vcomponentes.MasterVComponente;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * Janela de diálogo em forma de tabela com entidades de um DAO a partir de um
 * TableModel
 * 
 * @param <V> entidade a ser mostrada em forma de tabela
 * @param <D> DAO da entidade do tipo V
 * @param <M> TableModel referente a entidade
 * 
 * @version 2.0
 */
public class TabelaView<V extends AbstractVO, D extends AbstractGenericDAO<V>, M extends AbstractGenericTableModel<V>> extends JDialog
{
	private static final long serialVersionUID = 1L;
	// componentes da view
	private JButton btnOK;
	private JButton btnCancelar;
	// dados
	private final M tableModel;
	private final D dao;
	private final JTable tabela;
	/**
	 * -1 means no confirmed choice; getVO then returns null.
	 */
	private int linhaSel = -1;
	
	/**
	 * Construtor com parâmetros
	 * 
	 * @param dlg janela pai
	 * @param titulo título da janela
	 * @param corFundo cor de fundo da tabela
	 * @param dao DAO da entidade
	 * @param tableModel TableModel da entidade
	 */
	public TabelaView(JDialog dlg, String titulo, Color corFundo, D dao, M tableModel)
	{
		super(dlg, titulo);
		this.dao = dao;
		this.tableModel = tableModel;
		tabela = new Tabela(this.tableModel, corFundo);
		this.setLayout(new BorderLayout());
		// Modal, so setVisible at the end blocks until the dialog closes. The caller reads getVO
		// right after the constructor returns.
		this.setModal(true);
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		add(new JScrollPane(tabela), BorderLayout.CENTER);
		adicionaBotoes();	
		// Listeners must be attached here, before the blocking setVisible call.
		adicionaListeners();
		this.pack();
		this.setLocationRelativeTo(dlg);
		this.setVisible(true);
	}
	
	/**
	 * Adiciona os botões OK e Cancelar na tabela
	 */
	private void adicionaBotoes()
	{
		btnOK = new JButton("OK");
		btnOK.setPreferredSize(MasterVComponente.NORMAL);
		btnCancelar = new JButton("Cancelar");
		btnCancelar.setPreferredSize(MasterVComponente.NORMAL);
		JPanel painelSul = new JPanel(new FlowLayout(FlowLayout.CENTER, 50, 10));
		painelSul.add(btnOK);
		painelSul.add(btnCancelar);
		getContentPane().add(painelSul, BorderLayout.SOUTH);
	}
	
	/**
	 * Adiciona listeners na janela, na tabela e nos botões 
	 */
	private void adicionaListeners()
	{
		// Data is loaded each time the dialog is shown, deferred to a later event cycle.
		addComponentListener(new ComponentAdapter()
		{
			@Override
			public void componentShown(ComponentEvent e)
			{
				SwingUtilities.invokeLater(new Runnable() {				
					@Override
					public void run() {
						//carregando os dados no modelo da tabela
						tableModel.setListaVO(dao.listar());
					}
				});
			}
		});		
		tabela.addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseClicked(MouseEvent e)
			{
				// sairOK reads the selected row again, so keyboard moves and re-sorting count too.
				linhaSel = tabela.getSelectedRow();				
				// duplo clique confirma a seleção
				if(e.getClickCount() == 2)
					sairOK();				
			}
		});		
		btnOK.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				sairOK();
			}
		});
		btnCancelar.addActionListener(new ActionListener()
		{		
			@Override
			public void actionPerformed(ActionEvent e)
			{
				dispose();
			}
		});
	}	
	
	/**
	 * Reescreve o método dispose de JDialog. Descarta a linha selecionada e
	 * fecha a janela
	 */
	@Override
	public void dispose()
	{
		// Cancelar and the window close button both end here and clear the choice, so getVO
		// returns null.
		linhaSel = -1;
		super.dispose();
	}
	
	/**
	 * Sai retornando a linha selecionada como sendo OK
	 */
	private void sairOK()
	{
		linhaSel = tabela.getSelectedRow();
		// Calls JDialog.dispose directly to bypass the override and keep linhaSel.
		super.dispose();
	}
	
	/**
	 * Obtem a objeto VO com a linha selecionada na tabela
	 * 
	 * @return objeto V selecionado ou null caso não haja seleção
	 */
	public V getVO()
	{	
		if(linhaSel > -1)
			return tableModel.getVO(linhaSel);
		else
			return null;
	}
}
