/*
 * Shows a one-sample t-test dialog in which the user moves variable names between two lists and
 * types a test value, then checks that setup against a single expected answer. Two Vectors hold
 * the names. After each move, ActualizarListaVariables and ActualizarListaContrastar copy them
 * into fresh list models, so the Vectors are the real state and the lists only mirror them.
 * posBoton1 decides which way botonAdd1 moves a name, and it is set by focus on either list or by
 * ListaVariables emptying. botonAceptar stays disabled until a name reaches ListaContrastar; on
 * the expected setup it writes ok into the caller's label, closes this frame and opens a results
 * frame.
 */
package ejercicio6_1;

import java.util.Vector;

import javax.swing.JLabel;

public class FramePruebaT extends javax.swing.JFrame {

    /**
     * Names still free to pick; the constructor and botonRestablecer seed it with Longitud alone.
     */
    Vector nombreVariables = new Vector();
    /**
     * Names chosen for testing; it starts empty, and botonAceptar's check expects exactly one
     * entry.
     */
    Vector nombreContrastar = new Vector();
    /**
     * true while botonAdd1 moves from ListaVariables to ListaContrastar (right arrow icon), false
     * for the reverse (left arrow icon); every place that changes it also swaps the icon to match.
     */
    boolean posBoton1 = true;
    /**
     * The constructor replaces this with the caller's label, so the ok written on success lands in
     * a label the caller holds.
     */
    JLabel pasoOK = new JLabel("");
    JLabel pasoOKopciones = new JLabel("");
    
    /**
     * initComponents must run first because ListaVariables is null until then; the list is then
     * filled and its first row selected, so botonAdd1 has a selection to move straight away.
     */
    public FramePruebaT(JLabel p) {
        //Constructor que recibe variable que indica si el usuario ha realizado bien los pasos.
        pasoOK = p;
        initComponents();
        nombreVariables.addElement("Longitud");
        ActualizarListaVariables();
        ListaVariables.setSelectedIndex(0);
    }

    /**
     * Copies the Vector into a new array and installs a new read-only model over it, so later
     * changes to the Vector only show after this method runs again.
     */
    private void ActualizarListaVariables() {
        //Módulo que actualiza el contenido de la lista Variables
        //con los elementos del Vector nombreVariables
        String[] cadena = new String[nombreVariables.size()];
        for (int i=0; i<nombreVariables.size();i++){
            cadena[i]=(String)nombreVariables.elementAt(i);}
        ListaVariables.setModel(new javax.swing.AbstractListModel() {
        String[] strings = cadena;
        public int getSize() { return strings.length; }
        public Object getElementAt(int i) { return strings[i]; }
        });
    }
    
    /**
     * Does for ListaContrastar what ActualizarListaVariables does for ListaVariables; botonAdd1
     * calls both after each move so the two lists match the Vectors.
     */
    private void ActualizarListaContrastar() {
        //Módulo que actualiza el contenido de la lista Contrastar
        //con los elementos del Vector nombreContrastar
        String[] cadena = new String[nombreContrastar.size()];
        for (int i=0; i<nombreContrastar.size();i++){
            cadena[i]=(String)nombreContrastar.elementAt(i);}
        ListaContrastar.setModel(new javax.swing.AbstractListModel() {
        String[] strings = cadena;
        public int getSize() { return strings.length; }
        public Object getElementAt(int i) { return strings[i]; }
        });
    }

    /**
     * Builds the form with a null layout, so every setBounds value is a fixed pixel position
     * inside jPanel1; the window is 490 by 235 pixels and cannot be resized.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        ListaVariables = new javax.swing.JList();
        jLabel1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        txtValorPrueba = new javax.swing.JTextField();
        botonAdd1 = new javax.swing.JButton();
        botonAceptar = new javax.swing.JButton();
        botonPegar = new javax.swing.JButton();
        botonRestablecer = new javax.swing.JButton();
        botonCancelar = new javax.swing.JButton();
        botonAyuda = new javax.swing.JButton();
        botonOpciones = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        ListaContrastar = new javax.swing.JList();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Prueba T para una muestra");
        setResizable(false);
        jPanel1.setLayout(null);

        ListaVariables.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        ListaVariables.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                ListaVariablesFocusGained(evt);
            }
        });

        jPanel1.add(ListaVariables);
        ListaVariables.setBounds(10, 10, 130, 180);

        jLabel1.setText("Contrastar variables:");
        jPanel1.add(jLabel1);
        jLabel1.setBounds(200, 10, 170, 20);

        jLabel3.setText("Valor de prueba:");
        jPanel1.add(jLabel3);
        jLabel3.setBounds(200, 170, 100, 20);

        // The default test value is the text 0; botonAceptar compares this field's raw text, not a
        // parsed number.
        txtValorPrueba.setText("0");
        jPanel1.add(txtValorPrueba);
        txtValorPrueba.setBounds(300, 170, 40, 19);

        botonAdd1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
        botonAdd1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonAdd1ActionPerformed(evt);
            }
        });

        jPanel1.add(botonAdd1);
        botonAdd1.setBounds(150, 70, 40, 30);

        botonAceptar.setText("Aceptar");
        // Starts disabled; botonAdd1 enables it once a name reaches ListaContrastar, and a move
        // back or botonRestablecer turns it off again.
        botonAceptar.setEnabled(false);
        botonAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonAceptarActionPerformed(evt);
            }
        });

        jPanel1.add(botonAceptar);
        botonAceptar.setBounds(360, 20, 110, 23);

        botonPegar.setText("Pegar");
        // It has no action listener here; it is only enabled and disabled in step with
        // botonAceptar.
        botonPegar.setEnabled(false);
        jPanel1.add(botonPegar);
        botonPegar.setBounds(360, 50, 110, 23);

        botonRestablecer.setText("Restablecer");
        botonRestablecer.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonRestablecerActionPerformed(evt);
            }
        });

        jPanel1.add(botonRestablecer);
        botonRestablecer.setBounds(360, 80, 110, 23);

        botonCancelar.setText("Cancelar");
        botonCancelar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonCancelarActionPerformed(evt);
            }
        });

        jPanel1.add(botonCancelar);
        botonCancelar.setBounds(360, 110, 110, 23);

        botonAyuda.setText("Ayuda");
        jPanel1.add(botonAyuda);
        botonAyuda.setBounds(360, 140, 110, 23);

        botonOpciones.setText("Opciones...");
        botonOpciones.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonOpcionesActionPerformed(evt);
            }
        });

        jPanel1.add(botonOpciones);
        botonOpciones.setBounds(360, 170, 110, 23);

        ListaContrastar.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                ListaContrastarFocusGained(evt);
            }
        });

        // ListaContrastar sits inside a scroll pane, while ListaVariables is added straight to the
        // panel.
        jScrollPane1.setViewportView(ListaContrastar);

        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(200, 30, 140, 120);

        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        // This centres the window on the screen. For example, a 1280x800 screen gives
        // x=(1280-490)/2=395 and y=(800-235)/2=282, with integer division dropping the .5.
        setBounds((screenSize.width-490)/2, (screenSize.height-235)/2, 490, 235);
    }//GEN-END:initComponents

    /**
     * Turns botonAdd1 to the leftward move when ListaContrastar gains focus and holds at least one
     * name; focusing an empty list leaves the direction as it was.
     */
    private void ListaContrastarFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_ListaContrastarFocusGained
        if (nombreContrastar.size()>0){
            botonAdd1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaIzq.gif")));
            posBoton1=false;
        }
    }//GEN-LAST:event_ListaContrastarFocusGained

    /**
     * Turns botonAdd1 to the rightward move when ListaVariables gains focus and still has names;
     * an empty ListaVariables leaves the direction unchanged.
     */
    private void ListaVariablesFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_ListaVariablesFocusGained
        if (nombreVariables.size()>0){
            botonAdd1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
            posBoton1=true;
        }
    }//GEN-LAST:event_ListaVariablesFocusGained

    /**
     * Moves the selected name between the Vectors in the direction given by posBoton1, then
     * rebuilds both models. Example: with ListaVariables holding only Longitud and that row
     * selected, a rightward move empties nombreVariables, so the button flips to the left and
     * botonAceptar and botonPegar turn on.
     */
    private void botonAdd1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_botonAdd1ActionPerformed
        if (posBoton1){
            String varSeleccionada = (String)ListaVariables.getSelectedValue();
            if (varSeleccionada!=null){
                // Names are matched by string content through compareTo, not by their row index in
                // the list.
                for (int i=0; i<nombreVariables.size();i++){
                    String nombre=(String)nombreVariables.elementAt(i);
                    if (nombre.compareTo(varSeleccionada)==0){
                      nombreVariables.removeElementAt(i);
                      nombreContrastar.addElement(nombre);
                      // The empty ListaVariables can no longer flip the direction through its
                      // focus handler, so the flip happens here and the next click moves a name
                      // back.
                      if (nombreVariables.size()==0){
                         botonAdd1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaIzq.gif")));
                         posBoton1=false;
                      }
                      if (nombreContrastar.size()>0){
                          botonAceptar.setEnabled(true);
                          botonPegar.setEnabled(true);
                      }
                    }
                }
            }            
    }else{
            String elementoSeleccionado = (String)ListaContrastar.getSelectedValue();
            // With nothing selected in ListaContrastar, the click returns before the lists are
            // rebuilt or any button changes.
            if (elementoSeleccionado==null) return;
            for (int i=0; i<nombreContrastar.size();i++){
                String nombre=(String)nombreContrastar.elementAt(i);
                if (nombre.compareTo(elementoSeleccionado)==0){
                  nombreContrastar.removeElementAt(i);
                  nombreVariables.addElement(nombre);
                }
            }
            // After any leftward move the button points right again and botonAceptar and
            // botonPegar are off, even if names remain in ListaContrastar; only the next rightward
            // move turns them back on.
            botonAdd1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
            posBoton1=true;
            botonAceptar.setEnabled(false);
            botonPegar.setEnabled(false);
      }
      // Every path that reaches this point rebuilds both models, and setting a new model clears
      // each list's selection.
      ActualizarListaVariables();
      ActualizarListaContrastar();
    }//GEN-LAST:event_botonAdd1ActionPerformed

    /**
     * Accepts only when exactly one name is in ListaContrastar and the test value text is exactly
     * 30. The text is compared as a string, so 30.0 or 30 with spaces goes to the alert. The name
     * itself is not checked, and Longitud is the only name this frame offers.
     */
    private void botonAceptarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_botonAceptarActionPerformed
        if (nombreContrastar.size()==1 && txtValorPrueba.getText().compareTo("30")==0){
              pasoOK.setText("ok");
              dispose();
             FrameResultados ventanaFrameResultados = new FrameResultados("/resultados/resultados_b.HTM");
             ventanaFrameResultados.setVisible(true);
          }else{
              FrameAlerta alert= new FrameAlerta("No has configurado las opciones correctas","vuelve a comprobarlo");
              alert.setVisible(true);
          }
    }//GEN-LAST:event_botonAceptarActionPerformed

    /**
     * Puts the frame back to its constructor state: Longitud alone in ListaVariables,
     * ListaContrastar empty, botonAdd1 pointing right, and botonAceptar and botonPegar off. Unlike
     * the constructor, it selects no row, so a move first needs a click on the list.
     */
    private void botonRestablecerActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_botonRestablecerActionPerformed
        nombreVariables.removeAllElements();
        nombreVariables.addElement("Longitud");
        nombreContrastar.removeAllElements();
        ActualizarListaVariables();
        ActualizarListaContrastar();
        posBoton1=true;
        botonAdd1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
        botonOpciones.setEnabled(true);
        botonAceptar.setEnabled(false);
        botonPegar.setEnabled(false);
    }//GEN-LAST:event_botonRestablecerActionPerformed

    /**
     * Closes without writing to pasoOK, so the caller's label keeps whatever it already held.
     */
    private void botonCancelarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_botonCancelarActionPerformed
        dispose();
    }//GEN-LAST:event_botonCancelarActionPerformed

    private void botonOpcionesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_botonOpcionesActionPerformed
    }//GEN-LAST:event_botonOpcionesActionPerformed

    /**
     * Swing components created in initComponents; each is null until that method has run.
     */
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.JList ListaVariables;
    private javax.swing.JButton botonAdd1;
    private javax.swing.JButton botonAceptar;
    private javax.swing.JButton botonPegar;
    private javax.swing.JButton botonRestablecer;
    private javax.swing.JButton botonCancelar;
    private javax.swing.JButton botonAyuda;
    private javax.swing.JButton botonOpciones;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JTextField txtValorPrueba;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JList ListaContrastar;
    // End of variables declaration//GEN-END:variables

}
