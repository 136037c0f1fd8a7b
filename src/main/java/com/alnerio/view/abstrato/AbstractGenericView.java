/*
 * Base modal dialog for including, altering or viewing one value object, with OK and Cancel
 * buttons and a layout and background colour stored per VO class in a ComponenteProperties file.
 * The constructor builds the frame, buttons and menus, then calls the subclass hooks
 * inicializaComponentes, preencheCampos, configuraModoEacoes and adicionaComponentes, and finally
 * shows the dialog. Subclasses place their custom components through addVComponente, which
 * positions each one from the saved file and makes it read-only in CONSULTA mode. Every close path
 * goes through acaoOK or acaoCancelar, and cancelling sets vo to null, so a caller can read
 * getVo() afterwards to tell a cancel from an OK.
 */
package com.alnerio.view.abstrato;

import com.alnerio.control.Cor;
import com.alnerio.control.Modo;
import com.alnerio.model.ComponenteProperties;
import com.alnerio.model.abstrato.AbstractGenericDAO;
import com.alnerio.model.abstrato.AbstractVO;
import com.alnerio.model.dao.AgenciaDAO;
import com.alnerio.model.dao.BancoDAO;
import com.alnerio.model.dao.ClienteDAO;
import com.alnerio.model.dao.FinalidadeDAO;
import com.alnerio.view.vcomponentes.MasterVComponente;
import com.alnerio.view.vcomponentes.VCampoNumerico;
import com.alnerio.view.vcomponentes.VGrupoComboBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

public abstract class AbstractGenericView<V extends AbstractVO, D extends AbstractGenericDAO<V>> extends JDialog {
	private static final long serialVersionUID = -1529844615033564120L;
	private V vo;
	private D dao;
	private BancoDAO bancoDAO;
	private AgenciaDAO agenciaDAO;
	private ClienteDAO clienteDAO;
	private FinalidadeDAO finalidadeDAO;
	private Modo modo;
	private JButton btnOK;
	private JButton btnCancelar;
	private JPanel painelCentral;
	private JPanel painelSul;
	private Color corPainel;
	private JMenuBar barra;
	private JMenu menuLayout;
	private JMenu menuPreferencias;
	private JMenuItem itemAlterarLayout;
	private JMenuItem itemSalvarLayout;
	private JMenuItem itemCorFundo;
	private final ComponenteProperties compProps;
	private final JDialog jdialog;
	/**
	 * First editable VCampo passed to addVComponente; it receives focus when the dialog is shown
	 * and stays null if no such field was added.
	 */
	private JTextComponent focus=null;
	
	public AbstractGenericView(JFrame frame, Dimension dimTela, V vo, D dao, Modo modo) {
		// Passes null for all four auxiliary DAOs, so their getters return null for views built
		// this way.
		this(frame, dimTela, vo, dao, null, null, null, null, modo);		
	}
	
	public AbstractGenericView(JFrame frame, Dimension dimTela, V vo, D dao, BancoDAO bancoDAO, Modo modo) {
		this(frame, dimTela, vo, dao, bancoDAO, null, null, null, modo);		
	}	
	
	public AbstractGenericView(JFrame frame, Dimension dimTela, V vo, D dao, AgenciaDAO agenciaDAO, Modo modo) {
		this(frame, dimTela, vo, dao, null, agenciaDAO, null, null, modo);		
	}
	
	public AbstractGenericView(JFrame frame, Dimension dimTela, V vo, D dao, BancoDAO bancoDAO, AgenciaDAO agenciaDAO, ClienteDAO clienteDAO, FinalidadeDAO finalidadeDAO, Modo modo) {
		// Any mode other than INCLUSAO or ALTERACAO, including null, gives the title word
		// "Consulta"; for example, ALTERACAO with a Cliente VO gives "Alteração de Cliente". vo
		// must not be null, because its class names both the title and the layout file.
		super(frame, (modo == Modo.INCLUSAO ? "Inclusão": (modo==Modo.ALTERACAO ? "Alteração" : "Consulta")) + " de "+vo.getClass().getSimpleName());
		setModal(true);
		setSize(dimTela);
		setResizable(false);
		setLocationRelativeTo(frame);
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		this.vo = vo;
		this.dao = dao;
		this.bancoDAO = bancoDAO;
		this.agenciaDAO = agenciaDAO;
		this.clienteDAO = clienteDAO;
		this.finalidadeDAO = finalidadeDAO;
		this.modo = modo;		
		jdialog = this;
	
		// Layout is kept per VO class, e.g. Cliente reads "tela_cliente.properties".
		String arqConfig = "tela_" + vo.getClass().getSimpleName().toLowerCase()+".properties";
		compProps = new ComponenteProperties(arqConfig);		
		// Registered before any subclass hook runs, so this view is already set on
		// MasterVComponente when those hooks create components.
		MasterVComponente.setView(AbstractGenericView.this);
		// The hooks run in this order. preencheCampos needs the fields made by
		// inicializaComponentes, and in CONSULTA mode addVComponente locks each component as it is
		// added.
		iniciaTela();
		criaMenus();
		inicializaComponentes();
		preencheCampos();
		configuraModoEacoes();
		adicionaComponentes();
			
		// The dialog is modal, so this call returns only once the dialog is hidden; the
		// constructor therefore completes only after OK or cancel.
		setVisible(true);
	}
	
	public V getVo() {
		return vo;
	}
	
	protected D getDao() {
		return dao;
	}
	
	protected BancoDAO getBancoDAO() {
		return bancoDAO;
	}

	protected AgenciaDAO getAgenciaDAO() {
		return agenciaDAO;
	}

	protected ClienteDAO getClienteDAO() {
		return clienteDAO;
	}

	protected FinalidadeDAO getFinalidadeDAO() {
		return finalidadeDAO;
	}

	protected Modo getModo() {
		return modo;
	}
	
	protected JDialog getJDialog() {
		return jdialog;
	}

	/**
	 * These hooks are called from the superclass constructor, so subclass fields with declaration
	 * initialisers are not yet assigned when they run.
	 */
	protected abstract void inicializaComponentes();
	protected abstract void adicionaComponentes();
	protected abstract void preencheCampos();
	protected abstract void configuraModoEacoes(); // definir modo de edição e definir ações para os botões
	

	private void iniciaTela() {		
		// A saved size under the key jdialog overrides dimTela; null means no size has been saved.
		Dimension tela = compProps.getDim("jdialog");
		if (tela != null) {
			setSize(tela);
		}
		btnOK = new JButton("OK");
		btnOK.setPreferredSize(MasterVComponente.NORMAL);
		btnOK.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				acaoOK();
			}
		});
		// A read-only view cannot confirm, so its only exit is Cancel or closing the window.
		if (modo == Modo.CONSULTA) {
			btnOK.setEnabled(false);
		}
		
		btnCancelar = new JButton("Cancelar");
		btnCancelar.setPreferredSize(MasterVComponente.NORMAL);
		btnCancelar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evento) {
				acaoCancelar();
			}			
		});
		
		painelSul = new JPanel(new FlowLayout(FlowLayout.CENTER, 50, 10));
		painelSul.add(btnOK);
		painelSul.add(btnCancelar);
		getContentPane().add(painelSul, BorderLayout.SOUTH);
		
		painelCentral = new JPanel();
		// With a null layout, components are placed absolutely; a component with no saved point
		// keeps whatever location it already had.
		painelCentral.setLayout(null);
		getContentPane().add(painelCentral, BorderLayout.CENTER);
		
		Color fundo = compProps.getCor("corpainel");
		if (fundo != null) {
			painelCentral.setBackground(fundo);
			painelSul.setBackground(fundo);
		}
		// Records the effective colour, saved or default, so that "Salvar layout" can restore it
		// after the orange edit-mode background.
		corPainel = painelCentral.getBackground();
	}
	
	private void criaMenus() {
		barra = new JMenuBar();		
		
		menuLayout = new JMenu("Layout");
		menuLayout.setMnemonic('L');
		itemAlterarLayout = new JMenuItem("Alterar layout");
		itemAlterarLayout.setMnemonic('A');
		itemSalvarLayout = new JMenuItem("Salvar layout");
		itemSalvarLayout.setMnemonic('S');
		itemSalvarLayout.setEnabled(false);
		itemAlterarLayout.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {				
					// Enters edit mode: MasterVComponente's mover flag is set, the panel turns
					// orange as a cue, and resizing is allowed so a new size can be saved.
					MasterVComponente.setMover(true);
					itemSalvarLayout.setEnabled(true);
					itemAlterarLayout.setEnabled(false);
					painelCentral.setBackground(Color.ORANGE);
					setResizable(true);
			}			
		});
		itemSalvarLayout.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
					MasterVComponente.setMover(false);
					itemAlterarLayout.setEnabled(true);
					itemSalvarLayout.setEnabled(false);
					painelCentral.setBackground(corPainel);
					setResizable(false);
					// Stores each component's location under its name, then the dialog size under
					// jdialog; these are the same keys that addJComponent and iniciaTela read
					// back.
					for (Component comp : painelCentral.getComponents()) {
						compProps.setValor(comp.getName(), comp.getLocation());
					}
					compProps.setValor("jdialog", jdialog.getSize());
					compProps.salvarPropriedades();
			}			
		});
		menuLayout.add(itemAlterarLayout);
		menuLayout.add(itemSalvarLayout);
		
		
		menuPreferencias = new JMenu("Preferencias");
		menuPreferencias.setMnemonic('P');		
		itemCorFundo = new JMenuItem("Cor de Fundo");
		itemCorFundo.setMnemonic('F');
		itemCorFundo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Color cor = JColorChooser.showDialog(AbstractGenericView.this, "Escolha a Cor de Fundo", corPainel);
				// The chooser returns null when it is dismissed; otherwise the colour is applied
				// to both panels and saved straight away.
				if (cor != null) {
					corPainel  = cor;
					painelCentral.setBackground(cor);
					painelSul.setBackground(cor);
					compProps.setValor("corpainel", cor);
					compProps.salvarPropriedades();
				}				
			}			
		});
		menuPreferencias.add(itemCorFundo);
		
		barra.add(menuLayout);
		barra.add(menuPreferencias);
		setJMenuBar(barra);
	}	
	
	protected void addVComponente(VComponente... componentes) {
		 for(VComponente c : componentes) {
			 if (c instanceof VCampo) {
				 addVCampo((VCampo) c);
				 // Each VCampo is cast to JTextComponent here, so implementations must be text
				 // components.
				 if (focus == null && ((JTextComponent)c).isEditable())
					 focus = (JTextComponent) c;
			 } else if (c instanceof VGrupo) {
				 addVGrupo((VGrupo) c);
			 } else {
				 addJComponent((JComponent) c);
			 }
			 // In CONSULTA mode, every component added is locked, including labels that are not
			 // fields.
			 if (modo == Modo.CONSULTA)
				 setEditableFalse(c);
		 }
		 // A listener is added on each call; when the dialog is shown, it focuses the first
		 // editable field collected so far.
		 addComponentListener(new ComponentAdapter(){
			 @Override
			 public void componentShown(ComponentEvent e) {
				 if (focus != null)
					 focus.requestFocus();
				 super.componentShown(e);
			 }			 
		 });
	}
	
	private void addJComponent(JComponent c) {
		// Looks up the saved point by component name; with no entry, the location is left
		// unchanged.
		Point xy = compProps.getPoint(c.getName());
		if (xy != null)
			c.setLocation(xy);
		painelCentral.add(c);
	}
	
	private void addVCampo(VCampo vcampo) {
		JLabel lbl = vcampo.getLabel();
		// The label is added as its own component, so it is positioned and saved independently of
		// its field.
		if (lbl != null)
			addJComponent(lbl);
		addJComponent((JComponent) vcampo);
	}
	
	private void addVGrupo(VGrupo grupo) {
		for (JComponent c : grupo.getComponentes()) {
			addJComponent(c);
			// Radio buttons and check boxes take the panel background at the moment they are
			// added; combo boxes keep their own colour.
			if (!(c instanceof JComboBox)) {
				c.setBackground(painelCentral.getBackground());
			}
		}
	}
	
	protected void setEditableFalse(VComponente... componentes) {
		for (VComponente comp : componentes) {
			// Text components stay enabled so their text remains readable, but they become
			// non-editable and lose highlighting. In groups, only radio buttons, check boxes and
			// combo boxes are disabled.
			if (comp instanceof JTextComponent) {
				((JTextComponent)comp).setEditable(false);
				((JTextComponent)comp).setHighlighter(null);
			} else {
				if (comp instanceof VGrupo) {
					for (JComponent c : ((VGrupo)comp).getComponentes()) {
						if (c instanceof JRadioButton || c instanceof JCheckBox || c instanceof JComboBox) {
							c.setEnabled(false);								
						}
					}
				} else {
					((JComponent)comp).setEnabled(false);
				}
			}
		}
	}
	
	protected void setEnabledFalse(JComponent... componentes) {
		for (JComponent comp : componentes) {
			comp.setEnabled(false);
		}
	}
	
	protected void setCamposObrigatorios(JComponent... components) {
		for(JComponent comp : components) {
			// Mandatory status is carried only by this background colour, which validarCampos
			// later compares with equals.
			comp.setBackground(Cor.OBRIGATORIO);
		}		
	}
	
	/**
	 * array[i] feeds campos[i], so array must be at least as long as campos. Null entries, and
	 * types that match no branch, are skipped.
	 */
	protected void setCampos(String[] array, VComponente... campos) {
		for(int i = 0; i < campos.length; i++) {
			if (campos[i] != null) {
				// Checked before JTextField because a JFormattedTextField is also a JTextField;
				// numeric fields get setValue rather than setText.
				if (campos[i] instanceof VCampoNumerico) {
					((JFormattedTextField)campos[i]).setValue(array[i]);
				} else if (campos[i] instanceof JTextField) {
					((JTextField)campos[i]).setText(array[i]);
				} else if (campos[i] instanceof VGrupoComboBox) {
					((VGrupoComboBox)campos[i]).setItemSelecionado(array[i]);
				}				
			}
		}
	}
	
	/**
	 * Returns true only after the user confirms and the dialog closes; vo is kept, unlike on
	 * cancel.
	 */
	protected boolean acaoOK() {		
		if (JOptionPane.showConfirmDialog(null, "Confirma dados?", "Confirmar", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
			setVisible(false); //oculta a tela antes de chamar o dispose(). Isso vai fazer com que o método acaoCancelar(), não execute a msg de confirmação dispose().
			// super.dispose() bypasses the override below, so no second confirmation is shown.
			super.dispose();
			return true;
		}
		return false;		
	}
	
	protected void acaoCancelar() {
		// A read-only view closes without asking, but still sets vo to null.
		if (modo == Modo.CONSULTA) {
			vo = null;
			setVisible(false);
			super.dispose();
			return;
		}
		if (JOptionPane.showConfirmDialog(null, "Deseja realmente cancelar?", "Cancelar", JOptionPane.YES_NO_OPTION) 
				== JOptionPane.YES_OPTION) {
			vo = null;
			setVisible(false); //oculta a tela antes de chamar o dispose(). Isso vai fazer com que o método acaoCancelar(), não execute a msg de confirmação dispose().
			super.dispose();
		}
	}
	
	@Override
	public void dispose() {
		if (this.isVisible()) // só pede confirmação de cancelamento se a tela ainda estiver visível
			acaoCancelar();					
	}
	
	protected boolean validarCampos(JTextComponent... campos) {
		for(JTextComponent campo : campos) {
			// Stops at the first field still coloured Cor.OBRIGATORIO, warns the user and focuses
			// that field; with no arguments, it returns true.
			if (campo.getBackground().equals(Cor.OBRIGATORIO)) {
				JOptionPane.showMessageDialog(null, "Campo obrigatório não completado ou não confirmado!", "Campo inválido", JOptionPane.WARNING_MESSAGE);
				campo.requestFocus();
				return false;
			}
		}
		return true;
	}
	
}
