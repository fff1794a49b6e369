/*
 * A Swing window that lets the user move the names of three variables out of a source list and
 * into a dependent slot, an independent list and three single-value slots (selection, case labels,
 * weighting). It accepts only one assignment: "Asimetría" as the dependent and "Longitud" as the
 * sole independent. Two vectors hold the data: nombreVariables has the names still offered, and
 * nombreIndependientes has the chosen independents. The five posBoton flags record whether each
 * arrow button assigns or returns. Every handler changes the vectors or text fields first and then
 * calls an ActualizarLista method, which rebuilds the JList model from the vector. On success the
 * window writes "ok" into the caller's label and opens a results window.
 */
package ejercicio6_1;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The arrow buttons act as toggles, and each one's meaning depends on its posBoton flag. The
 * JLists are only views: the vectors hold the state and are copied into the lists on each refresh.
 */
public class FrameRegresionLineal extends JFrame {
    /**
     * Names still free to assign, in display order. A returned name is appended at the end.
     * Changes here do not show until ActualizarListaVariables runs.
     */
    Vector nombreVariables = new Vector<>();
    /**
     * Independents in the order they were added. Adding one does not remove it from
     * nombreVariables, and nothing stops the same name from being added twice.
     */
    Vector nombreIndependientes = new Vector<>();
    /**
     * For each flag, true means the next click moves the name selected in listaVariables into the
     * slot (right arrow icon), and false means the click gives the slot's content back (left
     * arrow). The flags map to slots as 1 dependent, 2 independents, 3 selection variable, 4 case
     * labels, 5 weighting.
     */
    boolean posBoton1 = true, posBoton2 = true, posBoton3 = true, posBoton4 = true, posBoton5 = true;
    /**
     * The caller owns this label. It is the only result passed back, and only a successful Aceptar
     * writes to it.
     */
    JLabel pasoOK;
    
    /**
     * initComponents must run first, because ActualizarListaVariables uses listaVariables, which
     * is null until then.
     */
    public FrameRegresionLineal(JLabel paso) {
        pasoOK = paso;
        initComponents();
        // BotonRestablecerActionPerformed rebuilds the same three starting names, so the two lists
        // must be kept identical.
        nombreVariables.addElement("Longitud");
        nombreVariables.addElement("Parte");
        nombreVariables.addElement("Asimetría");
        ActualizarListaVariables();
    }
    
    /**
     * Copies the vector into a fresh array and installs a read-only model over it, so the list
     * shows a snapshot. Installing a new model clears the selection, so listaVariablesValueChanged
     * first sees null and disables the arrows of empty slots. Selecting row 0 then fires it again
     * and re-enables them. When the vector is empty, nothing can be selected and those arrows stay
     * disabled.
     */
    private void ActualizarListaVariables() {
        String cadena[] = new String[nombreVariables.size()];  
        for(int i=0; i<nombreVariables.size(); i++) {
            cadena[i] = (String)nombreVariables.elementAt(i);
        }  
        // The anonymous model keeps only the array copied above, never the vector itself.
        listaVariables.setModel(new javax.swing.AbstractListModel() {  
            String[] strings = cadena;  
            @Override
            public int getSize() { return strings.length; }  
            @Override
            public Object getElementAt(int i) { return strings[i]; }  
        }); 
        // The selection is what arms the arrow buttons, because listaVariablesValueChanged enables
        // them only when a row is selected.
        listaVariables.setSelectedIndex(0); 
    }
    
    /**
     * Same snapshot refresh for the independents. It also sets the navigation buttons and, through
     * the selection it makes, the mode of botonAddIndependientes.
     */
    private void ActualizarListaIndependientes() {
        String cadena[] = new String[nombreIndependientes.size()];  
        for(int i=0; i<nombreIndependientes.size(); i++) {
            cadena[i] = (String)nombreIndependientes.elementAt(i);
        }  
        listaIndependientes.setModel(new javax.swing.AbstractListModel() {  
            String[] strings = cadena;  
            @Override
            public int getSize() { return strings.length; }  
            @Override
            public Object getElementAt(int i) { return strings[i]; }  
        });
        // On a non-empty list, selecting row 0 fires listaIndependientesValueChanged, which sets
        // posBoton2 to false and shows the left arrow. So after any refresh with at least one
        // independent, the next click of that button removes the selected independent.
        listaIndependientes.setSelectedIndex(0);
        // Anterior stays disabled in both branches. Siguiente is enabled only when at least one
        // independent exists. Neither button has a listener.
        if(nombreIndependientes.size() == 0) {
            botonAnterior.setEnabled(false);
            botonSiguiente.setEnabled(false);
        } else if(nombreIndependientes.size() > 0) {
            botonAnterior.setEnabled(false);
            botonSiguiente.setEnabled(true);
            listaIndependientes.setSelectedIndex(0);
        }
        
    }

    /**
     * Builds every component on null layouts, so each one is placed by setBounds with absolute
     * pixel values, and any new component needs explicit bounds. Each listener only forwards to a
     * handler method below. Most arrow buttons start disabled until a variable is selected.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {
        jPanel1 = new JPanel();
        listaVariables = new JList<>();
        botonAddDependiente = new JButton();
        jLabel1 = new JLabel();
        txtDependiente = new JTextField();
        jPanel2 = new JPanel();
        botonAnterior = new JButton();
        botonSiguiente = new JButton();
        botonAddIndependientes = new JButton();
        jLabel2 = new JLabel();
        listaIndependientes = new JList<>();
        jLabel3 = new JLabel();
        comboMetodo = new JComboBox<>();
        botonAddVarSeleccion = new JButton();
        jLabel4 = new JLabel();
        txtVarSeleccion = new JTextField();
        txtEtiqCaso = new JTextField();
        jLabel5 = new JLabel();
        txtPonderacion = new JTextField();
        jLabel6 = new JLabel();
        botonAddEtiqCaso = new JButton();
        botonAddPonderacion = new JButton();
        botonEstadisticos = new JButton();
        botonGraficos = new JButton();
        botonGuardar = new JButton();
        botonOpciones = new JButton();
        botonRegla = new JButton();
        BotonAceptar = new JButton();
        BotonPegar = new JButton();
        BotonRestablecer = new JButton();
        BotonCancelar = new JButton();
        BotonAyuda = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Regresión lineal");

        jPanel1.setLayout(null);

        listaVariables.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        // The list still has its default empty model here, so this call selects nothing. The first
        // real selection comes from ActualizarListaVariables in the constructor.
        listaVariables.setSelectedIndex(0);
        listaVariables.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent evt) {
                listaVariablesValueChanged(evt);
            }
        });
        jPanel1.add(listaVariables);
        listaVariables.setBounds(10, 10, 110, 200);

        // The icons are loaded from the classpath under /img. If the resource is missing,
        // getResource returns null and the ImageIcon constructor throws a NullPointerException
        // while the window is being built.
        botonAddDependiente.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif"))); // NOI18N
        botonAddDependiente.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botonAddDependienteActionPerformed(evt);
            }
        });
        jPanel1.add(botonAddDependiente);
        botonAddDependiente.setBounds(130, 20, 40, 30);

        jLabel1.setText("Dependiente:");
        jPanel1.add(jLabel1);
        jLabel1.setBounds(190, 10, 100, 14);

        txtDependiente.setEditable(false);
        jPanel1.add(txtDependiente);
        txtDependiente.setBounds(190, 24, 150, 19);

        jPanel2.setLayout(null);

        // The "Bloque 1 de 1" title is fixed text. No code here changes it when the navigation
        // buttons are enabled.
        jPanel2.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Bloque 1 de 1"));
        botonAnterior.setText("Anterior");
        botonAnterior.setEnabled(false);
        jPanel2.add(botonAnterior);
        botonAnterior.setBounds(10, 20, 90, 23);

        botonSiguiente.setText("Siguiente");
        botonSiguiente.setEnabled(false);
        jPanel2.add(botonSiguiente);
        botonSiguiente.setBounds(120, 20, 90, 23);

        botonAddIndependientes.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif"))); // NOI18N
        // Enabled later by listaVariablesValueChanged, or by a selection in listaIndependientes
        // once independents exist.
        botonAddIndependientes.setEnabled(false);
        botonAddIndependientes.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botonAddIndependientesActionPerformed(evt);
            }
        });
        jPanel2.add(botonAddIndependientes);
        botonAddIndependientes.setBounds(10, 70, 40, 30);

        jLabel2.setText("Independientes:");
        jPanel2.add(jLabel2);
        jLabel2.setBounds(64, 50, 150, 14);

        listaIndependientes.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
        listaIndependientes.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent evt) {
                listaIndependientesValueChanged(evt);
            }
        });
        jPanel2.add(listaIndependientes);
        listaIndependientes.setBounds(60, 70, 140, 50);

        jLabel3.setText("Método:");
        jPanel2.add(jLabel3);
        jLabel3.setBounds(30, 130, 60, 14);

        // The chosen method is never read in this class, so it has no effect on the acceptance
        // check.
        comboMetodo.setModel(new DefaultComboBoxModel<>(new String[] { "Introducir", "Pasos suc.", "Eliminar", "Hacia atrás", "Hacia delante" }));
        jPanel2.add(comboMetodo);
        comboMetodo.setBounds(100, 128, 100, 22);

        jPanel1.add(jPanel2);
        jPanel2.setBounds(130, 50, 220, 160);

        botonAddVarSeleccion.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif"))); // NOI18N
        botonAddVarSeleccion.setEnabled(false);
        botonAddVarSeleccion.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botonAddVarSeleccionActionPerformed(evt);
            }
        });
        jPanel1.add(botonAddVarSeleccion);
        botonAddVarSeleccion.setBounds(130, 230, 40, 30);

        jLabel4.setText("Variable de selección:");
        jPanel1.add(jLabel4);
        jLabel4.setBounds(190, 220, 150, 14);

        txtVarSeleccion.setEditable(false);
        jPanel1.add(txtVarSeleccion);
        txtVarSeleccion.setBounds(190, 234, 150, 19);

        txtEtiqCaso.setEditable(false);
        jPanel1.add(txtEtiqCaso);
        txtEtiqCaso.setBounds(190, 274, 150, 19);

        jLabel5.setText("Etiquetas de caso:");
        jPanel1.add(jLabel5);
        jLabel5.setBounds(190, 260, 150, 14);

        txtPonderacion.setEditable(false);
        jPanel1.add(txtPonderacion);
        txtPonderacion.setBounds(190, 314, 150, 19);

        jLabel6.setText("Ponderación MCP:");
        jPanel1.add(jLabel6);
        jLabel6.setBounds(190, 300, 150, 14);

        botonAddEtiqCaso.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif"))); // NOI18N
        botonAddEtiqCaso.setEnabled(false);
        botonAddEtiqCaso.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botonAddEtiqCasoActionPerformed(evt);
            }
        });
        jPanel1.add(botonAddEtiqCaso);
        botonAddEtiqCaso.setBounds(130, 270, 40, 30);

        botonAddPonderacion.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif"))); // NOI18N
        botonAddPonderacion.setEnabled(false);
        botonAddPonderacion.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                botonAddPonderacionActionPerformed(evt);
            }
        });
        jPanel1.add(botonAddPonderacion);
        botonAddPonderacion.setBounds(130, 310, 40, 30);

        botonEstadisticos.setText("Estadísticos...");
        jPanel1.add(botonEstadisticos);
        botonEstadisticos.setBounds(10, 350, 120, 23);

        botonGraficos.setText("Gráficos...");
        jPanel1.add(botonGraficos);
        botonGraficos.setBounds(140, 350, 120, 23);

        botonGuardar.setText("Guardar...");
        jPanel1.add(botonGuardar);
        botonGuardar.setBounds(270, 350, 120, 23);

        botonOpciones.setText("Opciones...");
        jPanel1.add(botonOpciones);
        botonOpciones.setBounds(400, 350, 120, 23);

        botonRegla.setText("Regla...");
        // Enabled only once a selection variable is assigned. No action listener is attached.
        botonRegla.setEnabled(false);
        jPanel1.add(botonRegla);
        botonRegla.setBounds(360, 230, 90, 23);

        BotonAceptar.setText("Aceptar");
        // Disabled until a dependent and at least one independent are both present. The handlers
        // enable it in that case.
        BotonAceptar.setEnabled(false);
        BotonAceptar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BotonAceptarActionPerformed(evt);
            }
        });
        jPanel1.add(BotonAceptar);
        BotonAceptar.setBounds(390, 10, 110, 23);

        BotonPegar.setText("Pegar");
        // Enabled and disabled in step with Aceptar. It has no listener.
        BotonPegar.setEnabled(false);
        jPanel1.add(BotonPegar);
        BotonPegar.setBounds(390, 40, 110, 23);

        BotonRestablecer.setText("Restablecer");
        BotonRestablecer.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BotonRestablecerActionPerformed(evt);
            }
        });
        jPanel1.add(BotonRestablecer);
        BotonRestablecer.setBounds(390, 70, 110, 23);

        BotonCancelar.setText("Cancelar");
        BotonCancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                BotonCancelarActionPerformed(evt);
            }
        });
        jPanel1.add(BotonCancelar);
        BotonCancelar.setBounds(390, 100, 110, 23);

        BotonAyuda.setText("Ayuda");
        jPanel1.add(BotonAyuda);
        BotonAyuda.setBounds(390, 130, 110, 23);

        getContentPane().add(jPanel1, BorderLayout.CENTER);

        // Centres the fixed 543×411 window. On a 1920×1080 screen the origin is ((1920−543)/2,
        // (1080−411)/2) = (688, 334), using integer division.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        setBounds((screenSize.width-543)/2, (screenSize.height-411)/2, 543, 411);
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Accepts only when the dependent text is exactly "Asimetría" and the independents are exactly
     * one entry, "Longitud". For example, independents [Longitud, Parte] fail because the size is
     * 2. The selection, case-label and weighting slots are not checked. On failure an alert opens
     * and this window stays open with its state unchanged.
     */
    private void BotonAceptarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_BotonAceptarActionPerformed
        if(txtDependiente.getText().compareTo("Asimetría") == 0 && nombreIndependientes.size() == 1
           && nombreIndependientes.elementAt(0).toString().compareTo("Longitud") == 0) {
            pasoOK.setText("ok");
            // The label is set before dispose, and the results window is a separate frame.
            // Disposing only releases this window; its fields can still be read afterwards.
            dispose();
            FrameResultados ventanaFrameResultados = new FrameResultados("/resultados/resultados_d.HTM");
            ventanaFrameResultados.setVisible(true);
        } else {
            FrameAlerta alert = new FrameAlerta("Debes situar la variable 'Asimetría' como dependiente", "y la variable 'Longitud' como independiente");
            alert.setVisible(true);
        }
    }//GEN-LAST:event_BotonAceptarActionPerformed

    /**
     * Restores the constructor's state, except that all five arrow buttons end up enabled and in
     * assign mode. The two list refreshes fire the selection listeners while the text fields still
     * hold old values. The explicit flag, icon and enable settings that follow therefore have to
     * come after the refreshes to override whatever those listeners set.
     */
    private void BotonRestablecerActionPerformed(ActionEvent evt) {//GEN-FIRST:event_BotonRestablecerActionPerformed
        nombreVariables.removeAllElements();
        nombreVariables.addElement("Longitud");
        nombreVariables.addElement("Parte");
        nombreVariables.addElement("Asimetría");
        ActualizarListaVariables();
        nombreIndependientes.removeAllElements();
        ActualizarListaIndependientes();
        posBoton1 = true; botonAddDependiente.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif"))); botonAddDependiente.setEnabled(true);
        posBoton2 = true; botonAddIndependientes.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif"))); botonAddIndependientes.setEnabled(true);
        posBoton3 = true; botonAddVarSeleccion.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif"))); botonAddVarSeleccion.setEnabled(true);
        posBoton4 = true; botonAddEtiqCaso.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif"))); botonAddEtiqCaso.setEnabled(true);
        posBoton5 = true; botonAddPonderacion.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif"))); botonAddPonderacion.setEnabled(true);
        txtDependiente.setText(""); txtEtiqCaso.setText(""); txtPonderacion.setText(""); txtVarSeleccion.setText("");
        // No dependent or independents remain after the reset, so Aceptar and Pegar must be off,
        // along with Regla, whose condition (an assigned selection variable) was also cleared.
        botonAnterior.setEnabled(false); botonSiguiente.setEnabled(false); botonRegla.setEnabled(false); BotonAceptar.setEnabled(false); BotonPegar.setEnabled(false);
    }//GEN-LAST:event_BotonRestablecerActionPerformed

    /**
     * Toggle for the case-label slot. In assign mode it moves the selected name out of
     * nombreVariables into the text field, and only if the slot is empty. In return mode it
     * appends the text back to the end of the list. For example, moving "Parte" out and back turns
     * [Longitud, Parte, Asimetría] into [Longitud, Asimetría, Parte].
     */
    private void botonAddEtiqCasoActionPerformed(ActionEvent evt) {//GEN-FIRST:event_botonAddEtiqCasoActionPerformed
        if(posBoton4)
        {
            String varSeleccionada = (String)listaVariables.getSelectedValue();
            if(varSeleccionada != null)
            {
                if(txtEtiqCaso.getText().length() == 0)
                {
                    // The loop finds the selected name by string comparison and removes it. It
                    // keeps running after the removal, which is harmless while the names in the
                    // vector are distinct.
                    for(int i=0; i<nombreVariables.size(); i++)
                    {
                        String nombre = (String)nombreVariables.elementAt(i);
                        if(nombre.compareTo(varSeleccionada) == 0)
                        {
                            nombreVariables.removeElementAt(i);
                            txtEtiqCaso.setText(varSeleccionada);
                            botonAddEtiqCaso.setIcon(new ImageIcon(getClass().getResource("/img/flechaIzq.gif")));
                            posBoton4 = false;
                        }
                    }
                }
            }
        } else {
            // Returns the name to the end of the list, not to its old position.
            nombreVariables.add(txtEtiqCaso.getText());
            txtEtiqCaso.setText("");
            botonAddEtiqCaso.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
            posBoton4 = true;
        }
        // The refresh runs even when nothing changed. It also reselects row 0, so the enabled
        // state of the arrows is recomputed.
        ActualizarListaVariables();
    }//GEN-LAST:event_botonAddEtiqCasoActionPerformed

    /**
     * Same toggle as the case-label slot, applied to the weighting slot and posBoton5.
     */
    private void botonAddPonderacionActionPerformed(ActionEvent evt) {//GEN-FIRST:event_botonAddPonderacionActionPerformed
        if(posBoton5)
        {
            String varSeleccionada = (String)listaVariables.getSelectedValue();
            if(varSeleccionada != null)
            {
                if(txtPonderacion.getText().length() == 0)
                {
                    for(int i=0; i<nombreVariables.size(); i++)
                    {
                        String nombre = (String)nombreVariables.elementAt(i);
                        if(nombre.compareTo(varSeleccionada) == 0)
                        {
                            nombreVariables.removeElementAt(i);
                            txtPonderacion.setText(varSeleccionada);
                            botonAddPonderacion.setIcon(new ImageIcon(getClass().getResource("/img/flechaIzq.gif")));
                            posBoton5 = false;
                        }
                    }
                }
            }
        } else {
            // As with the case labels, the name goes back to the end of the list.
            nombreVariables.add(txtPonderacion.getText());
            txtPonderacion.setText("");
            botonAddPonderacion.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
            posBoton5 = true;
        }
        ActualizarListaVariables();
    }//GEN-LAST:event_botonAddPonderacionActionPerformed

    /**
     * Toggle for the selection-variable slot. In assign mode it also enables Regla. If
     * independents are selected and a dependent is set, it enables Aceptar and Pegar as well.
     */
    private void botonAddVarSeleccionActionPerformed(ActionEvent evt) {//GEN-FIRST:event_botonAddVarSeleccionActionPerformed
        if(posBoton3)
        {
            String varSeleccionada = (String)listaVariables.getSelectedValue();
            if(varSeleccionada != null)
            {
                if(txtVarSeleccion.getText().length() == 0)
                {
                    // Regla is enabled as soon as the slot is empty and a variable is selected,
                    // before the loop confirms that the name was found.
                    botonRegla.setEnabled(true);
                    for(int i=0; i<nombreVariables.size(); i++)
                    {
                        String nombre = (String)nombreVariables.elementAt(i);
                        if(nombre.compareTo(varSeleccionada) == 0)
                        {
                            nombreVariables.removeElementAt(i);
                            txtVarSeleccion.setText(varSeleccionada);
                            botonAddVarSeleccion.setIcon(new ImageIcon(getClass().getResource("/img/flechaIzq.gif")));
                            posBoton3 = false;
                            // getMinSelectionIndex is −1 when no independent row is selected, so
                            // this condition requires a selected independent plus a non-empty
                            // dependent.
                            if(listaIndependientes.getMinSelectionIndex() >= 0 && txtDependiente.getText().length() > 0) { // hay ya seleccionado ind
                                BotonAceptar.setEnabled(true);
                                BotonPegar.setEnabled(true);
                            }
                        }
                    }
                }
            }
        } else {
            // Returning the name leaves Regla, Aceptar and Pegar as they were.
            nombreVariables.add(txtVarSeleccion.getText());
            txtVarSeleccion.setText("");
            botonAddVarSeleccion.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
            posBoton3 = true;
        }
        ActualizarListaVariables();
    }//GEN-LAST:event_botonAddVarSeleccionActionPerformed

    /**
     * A selected row puts the independents button into remove mode. When the selection is null, a
     * button already in remove mode stays enabled, so the user can still click it. A button in add
     * mode returns to the right arrow once no row is selected.
     */
    private void listaIndependientesValueChanged(ListSelectionEvent evt) {//GEN-FIRST:event_listaIndependientesValueChanged
        if(listaIndependientes.getSelectedValue() != null) {
            posBoton2 = false;
            botonAddIndependientes.setIcon(new ImageIcon(getClass().getResource("/img/flechaIzq.gif")));
            botonAddIndependientes.setEnabled(true);
        } else {
            if(!posBoton2) { botonAddIndependientes.setEnabled(true); }  // luego se clica = se quiere eliminar
            else {
                if(listaIndependientes.getMinSelectionIndex() < 0) {
                    posBoton2 = true;
                    botonAddIndependientes.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
                }
            }
        }
    }//GEN-LAST:event_listaIndependientesValueChanged

    /**
     * In add mode it appends the name selected in listaVariables without removing it from that
     * list. In remove mode it removes the first occurrence of the independent selected in
     * listaIndependientes. Removing the last independent disables Aceptar and Pegar.
     */
    private void botonAddIndependientesActionPerformed(ActionEvent evt) {//GEN-FIRST:event_botonAddIndependientesActionPerformed
        if(posBoton2)
        {
            String varSeleccionada = (String)listaVariables.getSelectedValue();
            if(varSeleccionada != null)
            {
                botonAddIndependientes.setIcon(new ImageIcon(getClass().getResource("/img/flechaIzq.gif")));
                posBoton2 = false;
                nombreIndependientes.addElement(varSeleccionada);
                ActualizarListaIndependientes();
                if(txtDependiente.getText().length() > 0) {
                    BotonAceptar.setEnabled(true);
                    BotonPegar.setEnabled(true);
                }
            }
        }
        else 
        {
            // If no independent is selected, nothing is removed, but the button still switches
            // back to add mode.
            String varSeleccionadaInd = (String)listaIndependientes.getSelectedValue();
            if(varSeleccionadaInd != null) {
                nombreIndependientes.removeElement(varSeleccionadaInd);
            }
            botonAddIndependientes.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
            posBoton2 = true;
            if(nombreIndependientes.size() == 0) {
                BotonAceptar.setEnabled(false);
                BotonPegar.setEnabled(false);
            }
        }
        // The independents refresh runs last so that its row-0 reselection can reset posBoton2.
        // For example, removing Longitud from [Longitud, Parte] leaves [Parte]; the refresh
        // selects Parte, which flips the button back to remove mode. Removing the last entry
        // leaves nothing selected, so the button stays in add mode.
        ActualizarListaVariables();
        ActualizarListaIndependientes();
    }//GEN-LAST:event_botonAddIndependientesActionPerformed

    /**
     * Toggle for the single dependent slot. Assigning enables Aceptar and Pegar only when an
     * independent row is selected. Returning the name always disables them, because a dependent is
     * required.
     */
    private void botonAddDependienteActionPerformed(ActionEvent evt) {//GEN-FIRST:event_botonAddDependienteActionPerformed
        if(posBoton1)
        {
            String varSeleccionada = (String)listaVariables.getSelectedValue();
            if(varSeleccionada != null)
            {
                if(txtDependiente.getText().length() == 0)
                {
                    for(int i=0; i<nombreVariables.size(); i++)
                    {
                        String nombre = (String)nombreVariables.elementAt(i);
                        if(nombre.compareTo(varSeleccionada) == 0)
                        {
                            nombreVariables.removeElementAt(i);
                            txtDependiente.setText(varSeleccionada);
                            botonAddDependiente.setIcon(new ImageIcon(getClass().getResource("/img/flechaIzq.gif")));
                            posBoton1 = false;
                            // The check is the selection index, not whether nombreIndependientes
                            // is non-empty. After any refresh with entries, row 0 is selected, so
                            // the two usually agree.
                            if(listaIndependientes.getMinSelectionIndex() >=0) {
                                BotonAceptar.setEnabled(true);
                                BotonPegar.setEnabled(true);
                            }
                        }
                    }
                }
            }
        } 
        else
        {
            // The dependent is appended to the end of nombreVariables, like the other returned
            // names.
            nombreVariables.add(txtDependiente.getText());
            txtDependiente.setText("");
            botonAddDependiente.setIcon(new ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
            posBoton1 = true;
            BotonAceptar.setEnabled(false);
            BotonPegar.setEnabled(false);
        }
        ActualizarListaVariables();
    }//GEN-LAST:event_botonAddDependienteActionPerformed

    /**
     * When the selection in the source list is cleared, only the arrows whose slots are empty are
     * disabled. Filled slots keep their buttons enabled so their content can still be returned.
     * The independents button is disabled only when it is in add mode and no independent is
     * selected.
     */
    private void listaVariablesValueChanged(ListSelectionEvent evt) {//GEN-FIRST:event_listaVariablesValueChanged
        if(listaVariables.getSelectedValue() == null)
        {
            if(txtDependiente.getText().length() == 0) { botonAddDependiente.setEnabled(false); }
            if(listaIndependientes.getMinSelectionIndex() < 0 && posBoton2) { botonAddIndependientes.setEnabled(false); }
            if(txtVarSeleccion.getText().length() == 0) { botonAddVarSeleccion.setEnabled(false); }
            if(txtEtiqCaso.getText().length() == 0) { botonAddEtiqCaso.setEnabled(false); }
            if(txtPonderacion.getText().length() == 0) { botonAddPonderacion.setEnabled(false); }
        } else
        {
            if(txtDependiente.getText().length() == 0) { botonAddDependiente.setEnabled(true); }
            // While an independent is selected, this leaves the button as
            // listaIndependientesValueChanged set it, which is enabled in remove mode.
            if(listaIndependientes.getMinSelectionIndex() < 0) { botonAddIndependientes.setEnabled(true); }
            if(txtVarSeleccion.getText().length() == 0) { botonAddVarSeleccion.setEnabled(true); }
            if(txtEtiqCaso.getText().length() == 0) { botonAddEtiqCaso.setEnabled(true); }
            if(txtPonderacion.getText().length() == 0) { botonAddPonderacion.setEnabled(true); }
        }
    }//GEN-LAST:event_listaVariablesValueChanged

    /**
     * Closes without touching pasoOK, so the caller's label keeps whatever it held before.
     */
    private void BotonCancelarActionPerformed(ActionEvent evt) {//GEN-FIRST:event_BotonCancelarActionPerformed
        dispose();
    }//GEN-LAST:event_BotonCancelarActionPerformed


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton BotonAceptar;
    private JButton BotonAyuda;
    private JButton BotonCancelar;
    private JButton BotonPegar;
    private JButton BotonRestablecer;
    private JButton botonAddDependiente;
    private JButton botonAddEtiqCaso;
    private JButton botonAddIndependientes;
    private JButton botonAddPonderacion;
    private JButton botonAddVarSeleccion;
    private JButton botonAnterior;
    private JButton botonEstadisticos;
    private JButton botonGraficos;
    private JButton botonGuardar;
    private JButton botonOpciones;
    private JButton botonRegla;
    private JButton botonSiguiente;
    /**
     * Raw types are used here, so getSelectedValue returns Object and the handlers cast it to
     * String.
     */
    private JComboBox comboMetodo;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JPanel jPanel1;
    private JPanel jPanel2;
    /**
     * Its model is replaced on every ActualizarListaIndependientes call. Any listener or selection
     * state tied to the old model does not carry over.
     */
    private JList listaIndependientes;
    private JList listaVariables;
    private JTextField txtDependiente;
    private JTextField txtEtiqCaso;
    private JTextField txtPonderacion;
    private JTextField txtVarSeleccion;
    // End of variables declaration//GEN-END:variables
}
