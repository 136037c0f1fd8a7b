/*
 * Builds the main maximized window: five tabs, each a PainelAba that pairs one entity's DAO, table
 * model and cadastro, above a row of buttons that act on whichever tab is selected. The
 * constructor stores the DAOs, then creates, lays out, colors and wires the components, in that
 * order, because each step uses fields the earlier ones set. Every button finds its target through
 * getAbaAtual at click time, so one set of listeners serves all tabs. Closing asks for
 * confirmation, and only on yes closes the connection factory and disposes the frame.
 */
package com.alnerio.view.desktop;

import com.alnerio.control.Cor;
import com.alnerio.control.Sistema;
import com.alnerio.control.cadastro.CadastroAgencia;
import com.alnerio.control.cadastro.CadastroBanco;
import com.alnerio.control.cadastro.CadastroCheque;
import com.alnerio.control.cadastro.CadastroCliente;
import com.alnerio.control.cadastro.CadastroFinalidade;
import com.alnerio.control.cadastro.abstrato.AbstractGenericCadastro;
import com.alnerio.model.FabricaDeConexoes;
import com.alnerio.model.abstrato.AbstractGenericTableModel;
import com.alnerio.model.abstrato.AbstractVO;
import com.alnerio.model.dao.AgenciaDAO;
import com.alnerio.model.dao.BancoDAO;
import com.alnerio.model.dao.ChequeDAO;
import com.alnerio.model.dao.ClienteDAO;
import com.alnerio.model.dao.FinalidadeDAO;
import com.alnerio.model.tabelas.TableModelAgencia;
import com.alnerio.model.tabelas.TableModelBanco;
import com.alnerio.model.tabelas.TableModelCheque;
import com.alnerio.model.tabelas.TableModelCliente;
import com.alnerio.model.tabelas.TableModelFinalidade;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * Janela com guias
 * 
 * @version 2.0
 */
@SuppressWarnings("rawtypes")
public final class DesktopView extends JFrame
{
	private static final long serialVersionUID = 1L;
	// componentes da view
	private JTabbedPane painelAbas;
	/**
	 * One page per entity; the order in which adicionaComponentes adds them fixes the tab indices
	 * 0 to 4 that configuraComponentes and getAbaAtual depend on.
	 */
	private PainelAba abaBanco;
	private PainelAba abaAgencia;
	private PainelAba abaCliente;
	private PainelAba abaFinalidade;
	private PainelAba abaCheque;
	private JPanel painelControle;	
	// botões
	private JButton btnIncluir;
	private JButton btnAlterar;
	private JButton btnConsultar;
	private JButton btnApagar;
	private JButton btnImprimir;
	// DAOS
	private FabricaDeConexoes fabricaConexoes;
	/**
	 * Shared by the tab pages and the cadastros built from them, so a page and its cadastro read
	 * and write through the same DAO instance.
	 */
	private BancoDAO bancoDAO;
	private AgenciaDAO agenciaDAO;
	private FinalidadeDAO finalidadeDAO;
	private ClienteDAO clienteDAO;
	private ChequeDAO chequeDAO;

	/**
	 * Construtor
	 * 
	 * @param fabricaConexoes 
	 * @param bancoDAO
	 * @param agenciaDAO
	 * @param finalidadeDAO
	 * @param clienteDAO
	 * @param chequeDAO
	 */
	public DesktopView(FabricaDeConexoes fabricaConexoes, BancoDAO bancoDAO, AgenciaDAO agenciaDAO, FinalidadeDAO finalidadeDAO, ClienteDAO clienteDAO, ChequeDAO chequeDAO)
	{
		super(Sistema.TITULO);
		this.fabricaConexoes = fabricaConexoes;
		this.bancoDAO = bancoDAO;
		this.agenciaDAO = agenciaDAO;
		this.finalidadeDAO = finalidadeDAO;
		this.clienteDAO = clienteDAO;
		this.chequeDAO = chequeDAO;
		this.setExtendedState(MAXIMIZED_BOTH);
		// DISPOSE_ON_CLOSE sends the window's close button through the overridden dispose, so the
		// confirmation dialog runs; answering no keeps the window open.
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);		
		this.setMinimumSize(new Dimension(600, 400));
		this.setLocationRelativeTo(null);
		// inicializaComponentes must come first because the next three methods use the fields it
		// creates; setVisible is last so the frame appears fully built.
		inicializaComponentes();
		adicionaComponentes();
		configuraComponentes();
		adicionaListeners();
		this.setVisible(true);
	}

	/**
	 * Inicializa os componentes da view
	 */
	private void inicializaComponentes()
	{
		CadastroBanco cadBanco = new CadastroBanco(this, bancoDAO);
		CadastroAgencia cadAgencia = new CadastroAgencia(this, bancoDAO, agenciaDAO);
		CadastroFinalidade cadFinalidade = new CadastroFinalidade(this, finalidadeDAO);
		CadastroCliente cadCliente = new CadastroCliente(this, clienteDAO);
		// The cheque cadastro receives all five DAOs, while the others get only their own, plus
		// the bank DAO for agencies.
		CadastroCheque cadCheque = new CadastroCheque(this, chequeDAO, bancoDAO, agenciaDAO, clienteDAO, finalidadeDAO);
		abaBanco = new PainelAba<>(Cor.TAB_BANCO, bancoDAO, new TableModelBanco(), cadBanco);
		abaAgencia = new PainelAba<>(Cor.TAB_AGENCIA, agenciaDAO, new TableModelAgencia(), cadAgencia);
		abaFinalidade = new PainelAba<>(Cor.TAB_FINALIDADE, finalidadeDAO, new TableModelFinalidade(), cadFinalidade);
		abaCliente = new PainelAba<>(Cor.TAB_CLIENTE, clienteDAO, new TableModelCliente(), cadCliente);
		abaCheque = new PainelAba<>(Cor.TAB_CHEQUE, chequeDAO, new TableModelCheque(), cadCheque);
		btnIncluir = new JButton("Incluir");
		btnAlterar = new JButton("Alterar");
		btnConsultar = new JButton("Consultar");
		btnApagar = new JButton("Apagar");
		btnImprimir = new JButton("Imprimir");
		painelAbas = new JTabbedPane();
		painelControle = new JPanel();
	}

	/**
	 * Adiciona os componentes inicializados
	 */
	private void adicionaComponentes()
	{		
		// Tabs are added in this order, so Banco is index 0 and Cheque is index 4.
		painelAbas.addTab("Cadastro Banco", null, abaBanco);
		painelAbas.addTab("Cadastro Agencia", null, abaAgencia);
		painelAbas.addTab("Cadastro Finalidade", null, abaFinalidade);
		painelAbas.addTab("Cadastro Cliente", null, abaCliente);
		painelAbas.addTab("Cadastro Cheque", null, abaCheque);
		painelControle.add(btnIncluir);
		painelControle.add(btnAlterar);
		painelControle.add(btnConsultar);
		painelControle.add(btnApagar);
		painelControle.add(btnImprimir);
		getContentPane().add(painelAbas, BorderLayout.CENTER);
		getContentPane().add(painelControle, BorderLayout.SOUTH);
	}

	/**
	 * Configura e prepara os componentes para inicializacao
	 */
	private void configuraComponentes()
	{		
		// These indices must follow the addTab order above; reordering the tabs without updating
		// them gives each tab the wrong color.
		painelAbas.setBackgroundAt(0, Cor.TAB_BANCO);
		painelAbas.setBackgroundAt(1, Cor.TAB_AGENCIA);
		painelAbas.setBackgroundAt(2, Cor.TAB_FINALIDADE);
		painelAbas.setBackgroundAt(3, Cor.TAB_CLIENTE);
		painelAbas.setBackgroundAt(4, Cor.TAB_CHEQUE);
		// Index 4 is the Cheque tab, so the window opens on it.
		painelAbas.setSelectedIndex(4);
	}

	/**
	 * Registra listeners nos componentes
	 */
	private void adicionaListeners()
	{
		btnIncluir.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// After a successful insert the page reloads from its DAO, because the new record
				// is not yet in the model's list.
				if(getCadastroAtual().incluir())
					// atualiza tabela
					getAbaAtual().atualizaTabela();
			}
		});
		btnAlterar.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				// The null test depends on getVO returning null when there is no valid selection;
				// getItemSelecionado is called again below, so the selection is read twice.
				if(getItemSelecionado() != null)
				{
					// Unlike insert and delete, a successful change only signals the model to
					// repaint from the list it already holds, with no new DAO query.
					if(getCadastroAtual().alterar(getItemSelecionado()))
						// atualiza tabela
						getTableModelAtual().fireTableDataChanged();
				}
				else
					JOptionPane.showMessageDialog(null, "Nenhum item selecionado na tabela!", Sistema.TITULO, JOptionPane.INFORMATION_MESSAGE);
			}
		});
		btnConsultar.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				if(getItemSelecionado() != null)
					getCadastroAtual().consultar(getItemSelecionado());
				else
					JOptionPane.showMessageDialog(null, "Nenhum item selecionado na tabela!", Sistema.TITULO, JOptionPane.INFORMATION_MESSAGE);
			}
		});
		btnApagar.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				if(getItemSelecionado() != null)
				{
					if(getCadastroAtual().apagar(getItemSelecionado()))
						// atualiza tabela
						getAbaAtual().atualizaTabela();
				}
				else
					JOptionPane.showMessageDialog(null, "Nenhum item selecionado na tabela!", Sistema.TITULO, JOptionPane.INFORMATION_MESSAGE);
			}
		});
		btnImprimir.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{				
				// A null VO at row 0 is taken to mean the current table is empty, so nothing is
				// printed.
				if(getTableModelAtual().getVO(0) == null)
					JOptionPane.showMessageDialog(null, "Não há nada para imprimir na tabela atual!", Sistema.TITULO, JOptionPane.INFORMATION_MESSAGE);
				else if(JOptionPane.showConfirmDialog(DesktopView.this, "Deseja realmente imprimir a tabela atual?", Sistema.TITULO, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
					try
					{
						// JTable.print opens the print dialog for the visible table; a
						// PrinterException becomes a warning message instead of leaving the
						// listener.
						getAbaAtual().getTabela().print();
					}
					catch(PrinterException e1)
					{
						JOptionPane.showMessageDialog(null, "Erro ao imprimir tabela", Sistema.TITULO, JOptionPane.WARNING_MESSAGE);
					}
			}
		});
	}

	/**
	 * Reescreve o método dispose de JFrame
	 */
	@Override
	public void dispose()
	{
		// With a null parent the dialog is not attached to this frame; any answer other than yes,
		// including closing the dialog, leaves the system running.
		int resp = JOptionPane.showConfirmDialog(null, "Deseja realmente fechar o sistema?", Sistema.TITULO, JOptionPane.YES_NO_OPTION);
		if(resp == JOptionPane.YES_OPTION)
		{
			// The connection factory is closed before the frame is disposed, and only after
			// confirmation.
			fabricaConexoes.fechar();
			super.dispose();
		}
	}

	/**
	 * Obtem o painel aba atual
	 * 
	 * @return painel aba
	 */
	private PainelAba getAbaAtual()
	{
		// The selected index is used as a child index, so this relies on the tabbed pane's
		// components being exactly the five pages in tab order.
		return (PainelAba) painelAbas.getComponent(painelAbas.getSelectedIndex());
	}

	/**
	 * Obtem o item selecionado na tabela do painel aba atual
	 * 
	 * @return item selecionado
	 */
	private AbstractVO getItemSelecionado()
	{
		// getSelectedRow returns -1 when no row is selected, and that value goes straight to
		// getVO, whose result the buttons test for null.
		return getAbaAtual().getTableModel().getVO(getAbaAtual().getTabela().getSelectedRow());
	}

	/**
	 * Obtem o cadastro do painel aba atual
	 * 
	 * @return cadastro do painel aba atual
	 */
	private AbstractGenericCadastro getCadastroAtual()
	{
		return getAbaAtual().getCadastro();
	}

	/**
	 * Obtem o tableModel atual do painel aba atual
	 * 
	 * @return table model
	 */
	private AbstractGenericTableModel getTableModelAtual()
	{
		return getAbaAtual().getTableModel();
	}

}
