/*
 * Runs an independent-samples t-test dialog in which the user moves variable names into a test
 * list and picks one name as the grouping variable, then checks that setup against one expected
 * answer. The Vectors nombreVariables and nombreContrastar and the string nombreVarAgrupacion hold
 * the state, and the list models and the read-only txtVarAgrupacion field are refreshed from them
 * after each move. botonAdd1 moves names to and from the test list in the direction set by
 * posBoton1. botonAdd2 takes or returns the grouping variable in the direction set by posBoton2.
 * botonAceptar is enabled only while the test list and the grouping field are both non-empty; on
 * success it writes ok into the caller's label and opens a results frame.
 */
package ejercicio6_1;

import java.util.Vector;

import javax.swing.JLabel;

public class FramePruebaTIndep extends javax.swing.JFrame {

    /**
     * Names not yet placed; the constructor and botonRestablecer seed it with Longitud, Parte and
     * Asimetría in that order.
     */
    Vector nombreVariables = new Vector();
    /**
     * Names chosen for testing; botonAceptar expects Asimetría alone here.
     */
    Vector nombreContrastar = new Vector();
    /**
     * The name botonAdd2 has taken as the grouping variable, or empty when none is held; it holds
     * at most one name at a time.
     */
    String nombreVarAgrupacion ="";
    /**
     * Direction of botonAdd1: true moves from ListaVariables to ListaContrastar, false moves back.
     */
    boolean posBoton1 = true;
    /**
     * Direction of botonAdd2: true takes the selected name as the grouping variable, false gives
     * the held name back to ListaVariables.
     */
    boolean posBoton2 = true;
    /**
     * The constructor replaces this with the caller's label, and ok is written into it on a
     * correct answer.
     */
    JLabel pasoOK = new JLabel("");
    
    /** Creates new form FramePruebaTIndep */
    public FramePruebaTIndep(JLabel p) {
        //Constructor que recibe variable que indica si el usuario ha realizado bien los pasos.
        pasoOK = p;
        // initComponents must come first because the lists are created there; after it, the three
        // names are loaded and the first row is selected.
        initComponents();
        nombreVariables.addElement("Longitud");
        nombreVariables.addElement("Parte");
        nombreVariables.addElement("Asimetría");
        ActualizarListaVariables();
        ListaVariables.setSelectedIndex(0);
    }

    /**
     * Copies nombreVariables into a new array and installs a new model over it, so changes to the
     * Vector only show once this runs again.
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
     * Mirrors nombreContrastar into ListaContrastar the same way ActualizarListaVariables mirrors
     * the other Vector.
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
     * Lays out the form with a null layout and fixed pixel bounds; the window is 490 by 276
     * pixels, centred on the screen by the same half-difference arithmetic, and cannot be resized.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        buttonGroup1 = new javax.swing.ButtonGroup();
        jPanel1 = new javax.swing.JPanel();
        ListaVariables = new javax.swing.JList();
        jLabel1 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        txtVarAgrupacion = new javax.swing.JTextField();
        botonAdd1 = new javax.swing.JButton();
        botonAceptar = new javax.swing.JButton();
        botonPegar = new javax.swing.JButton();
        botonRestablecer = new javax.swing.JButton();
        botonCancelar = new javax.swing.JButton();
        botonAyuda = new javax.swing.JButton();
        botonOpciones = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        ListaContrastar = new javax.swing.JList();
        botonAdd2 = new javax.swing.JButton();
        botonDefinirGrupos = new javax.swing.JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Prueba T para muestras independientes");
        setResizable(false);
        jPanel1.setLayout(null);

        ListaVariables.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
        ListaVariables.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                ListaVariablesFocusGained(evt);
            }
        });

        jPanel1.add(ListaVariables);
        ListaVariables.setBounds(10, 10, 130, 190);

        jLabel1.setText("Contrastar variables:");
        jPanel1.add(jLabel1);
        jLabel1.setBounds(200, 10, 170, 20);

        jLabel3.setText("Variable de agrupación:");
        jPanel1.add(jLabel3);
        jLabel3.setBounds(200, 160, 140, 20);

        // The user cannot type here; the shown code sets its text in botonAdd2 and
        // botonRestablecer, and botonDefinirGrupos hands the field itself to FrameDefinirGrupos.
        txtVarAgrupacion.setEditable(false);
        jPanel1.add(txtVarAgrupacion);
        txtVarAgrupacion.setBounds(200, 180, 140, 19);

        botonAdd1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
        botonAdd1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonAdd1ActionPerformed(evt);
            }
        });

        jPanel1.add(botonAdd1);
        botonAdd1.setBounds(150, 70, 40, 30);

        botonAceptar.setText("Aceptar");
        botonAceptar.setEnabled(false);
        botonAceptar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonAceptarActionPerformed(evt);
            }
        });

        jPanel1.add(botonAceptar);
        botonAceptar.setBounds(360, 20, 110, 23);

        botonPegar.setText("Pegar");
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
        botonOpciones.setBounds(350, 210, 110, 23);

        ListaContrastar.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusGained(java.awt.event.FocusEvent evt) {
                ListaContrastarFocusGained(evt);
            }
        });

        jScrollPane1.setViewportView(ListaContrastar);

        jPanel1.add(jScrollPane1);
        jScrollPane1.setBounds(200, 30, 140, 120);

        botonAdd2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
        botonAdd2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonAdd2ActionPerformed(evt);
            }
        });

        jPanel1.add(botonAdd2);
        botonAdd2.setBounds(150, 170, 40, 30);

        botonDefinirGrupos.setText("Definir grupos");
        // Stays disabled until botonAdd2 takes a grouping variable, and turns off again when that
        // variable is given back or on reset.
        botonDefinirGrupos.setEnabled(false);
        botonDefinirGrupos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                botonDefinirGruposActionPerformed(evt);
            }
        });

        jPanel1.add(botonDefinirGrupos);
        botonDefinirGrupos.setBounds(200, 210, 120, 23);

        getContentPane().add(jPanel1, java.awt.BorderLayout.CENTER);

        java.awt.Dimension screenSize = java.awt.Toolkit.getDefaultToolkit().getScreenSize();
        setBounds((screenSize.width-490)/2, (screenSize.height-276)/2, 490, 276);
    }//GEN-END:initComponents

    /**
     * Compares nombreVarAgrupacion with Parte. On a match it opens FrameDefinirGrupos and passes
     * it the txtVarAgrupacion field itself, so any text set on the field there is what
     * botonAceptar later compares. Any other grouping variable shows an alert instead.
     */
    private void botonDefinirGruposActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_botonDefinirGruposActionPerformed
       //Llamar a ventana para definir los grupos.
      if (nombreVarAgrupacion=="Parte"){
             FrameDefinirGrupos varFrameDefinirGrupos = new FrameDefinirGrupos(txtVarAgrupacion);
             varFrameDefinirGrupos.setVisible(true);
          }else{
              FrameAlerta alert= new FrameAlerta("No has elegido la variable de agrupación correcta","vuelve a comprobarlo");
              alert.setVisible(true);
          }        
    }//GEN-LAST:event_botonDefinirGruposActionPerformed

    /**
     * When posBoton2 is true, takes the selected name out of nombreVariables, stores it as the
     * grouping variable, shows it as Name(?,?), flips botonAdd2 to the left and enables
     * botonDefinirGrupos; otherwise it returns the held name and clears the grouping state.
     * Example: selecting Parte gives the text Parte(?,?) and leaves Longitud and Asimetría in the
     * list.
     */
    private void botonAdd2ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_botonAdd2ActionPerformed
        if (posBoton2){
            String varSeleccionada = (String)ListaVariables.getSelectedValue();
            if (varSeleccionada!=null){
                for (int i=0; i<nombreVariables.size();i++){
                    String nombre=(String)nombreVariables.elementAt(i);
                    if (nombre.compareTo(varSeleccionada)==0){
                      nombreVariables.removeElementAt(i);
                      nombreVarAgrupacion=varSeleccionada;
                      txtVarAgrupacion.setText(nombreVarAgrupacion+"(?,?)");
                      botonAdd2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaIzq.gif")));
                      posBoton2=false;
                      botonDefinirGrupos.setEnabled(true);
                      // If that was the last free name, botonAdd1 is disabled because there is
                      // nothing left to move right.
                      if (nombreVariables.size()==0) botonAdd1.setEnabled(false);
                    }
                }
            }            
    }else{
            // The returned name goes to the end of the Vector, so the list order can differ from
            // the constructor's order.
            nombreVariables.addElement(nombreVarAgrupacion);
            botonAdd1.setEnabled(true);  
            nombreVarAgrupacion="";
            txtVarAgrupacion.setText("");
            botonDefinirGrupos.setEnabled(false);
            botonAdd2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
            posBoton2=true;
      }
      // Only ListaVariables is rebuilt, since botonAdd2 never changes nombreContrastar.
      ActualizarListaVariables();
      // botonAceptar and botonPegar need at least one test name and a non-empty grouping field;
      // the check reads the field's text, not nombreVarAgrupacion.
      if ((nombreContrastar.size()>0)&& (txtVarAgrupacion.getText().length()>0)){
                 botonAceptar.setEnabled(true);
                 botonPegar.setEnabled(true);
              }else{
                 botonAceptar.setEnabled(false);
                 botonPegar.setEnabled(false);
             }
    }//GEN-LAST:event_botonAdd2ActionPerformed

    /**
     * When ListaContrastar gains focus with names in it, botonAdd1 is pointed left and enabled
     * again, which undoes the disabling applied when ListaVariables ran out of names.
     */
    private void ListaContrastarFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_ListaContrastarFocusGained
        if (nombreContrastar.size()>0){
            botonAdd1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaIzq.gif")));
            botonAdd1.setEnabled(true);
            posBoton1=false;
        }
    }//GEN-LAST:event_ListaContrastarFocusGained

    /**
     * When ListaVariables gains focus with names left, botonAdd1 is pointed right and re-enabled;
     * an empty list leaves it as it was.
     */
    private void ListaVariablesFocusGained(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_ListaVariablesFocusGained
        if (nombreVariables.size()>0){
            botonAdd1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
            botonAdd1.setEnabled(true);
            posBoton1=true;
        }
    }//GEN-LAST:event_ListaVariablesFocusGained

    /**
     * Uses the same move logic as the one-sample form, but the enabled state of botonAceptar and
     * botonPegar is decided once at the end, from both the test list and the grouping field.
     */
    private void botonAdd1ActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_botonAdd1ActionPerformed
        if (posBoton1){
            String varSeleccionada = (String)ListaVariables.getSelectedValue();
            if (varSeleccionada!=null){
                for (int i=0; i<nombreVariables.size();i++){
                    String nombre=(String)nombreVariables.elementAt(i);
                    if (nombre.compareTo(varSeleccionada)==0){
                      nombreVariables.removeElementAt(i);
                      nombreContrastar.addElement(nombre);
                      // The focus handler of an empty ListaVariables would not flip the direction,
                      // so the button is pointed left here once the last name has moved.
                      if (nombreVariables.size()==0){
                         botonAdd1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaIzq.gif")));
                         posBoton1=false;
                      }
                    }
                }
            }            
    }else{
            String elementoSeleccionado = (String)ListaContrastar.getSelectedValue();
            // With no selection in ListaContrastar the method returns early, skipping the rebuild
            // and the button updates below.
            if (elementoSeleccionado==null) return;
            for (int i=0; i<nombreContrastar.size();i++){
                String nombre=(String)nombreContrastar.elementAt(i);
                if (nombre.compareTo(elementoSeleccionado)==0){
                  nombreContrastar.removeElementAt(i);
                  nombreVariables.addElement(nombre);
                }
            }
            botonAdd1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
            posBoton1=true;
            // These are set false here, but the check after the rebuild sets their final state, so
            // they come back on if test names remain and the grouping field has text.
            botonAceptar.setEnabled(false);
            botonPegar.setEnabled(false);
      }
      ActualizarListaVariables();
      ActualizarListaContrastar();
      if ((nombreContrastar.size()>0)&& (txtVarAgrupacion.getText().length()>0)){
                 botonAceptar.setEnabled(true);
                 botonPegar.setEnabled(true);
              }else{
                 botonAceptar.setEnabled(false);
                 botonPegar.setEnabled(false);
             }
    }//GEN-LAST:event_botonAdd1ActionPerformed

    /**
     * Requires exactly one test name equal to Asimetría and grouping text exactly Parte(1,2). Both
     * are plain string comparisons, so Parte(?,?), other group values or extra spaces all lead to
     * the alert.
     */
    private void botonAceptarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_botonAceptarActionPerformed
         String nombreVariable=(String)nombreContrastar.elementAt(0);
          if (nombreContrastar.size()==1 && nombreVariable.compareTo("Asimetría")==0
                                          && txtVarAgrupacion.getText().compareTo("Parte(1,2)")==0){
              // ok is written into the caller's label before this frame is disposed and the
              // results frame is opened.
              pasoOK.setText("ok");
              dispose();
             FrameResultados ventanaFrameResultados = new FrameResultados("/resultados/resultados_c.HTM");
             ventanaFrameResultados.setVisible(true);
          }else{
              FrameAlerta alert= new FrameAlerta("No has configurado las opciones correctas","vuelve a comprobarlo");
              alert.setVisible(true);
          }
    }//GEN-LAST:event_botonAceptarActionPerformed

    private void botonRestablecerActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_botonRestablecerActionPerformed
        // This restores the constructor's three variables in the same order, clears the grouping
        // variable and its text, and turns botonAdd2 back to taking a grouping variable.
        nombreVariables.removeAllElements();
        nombreVariables.addElement("Longitud");
        nombreVariables.addElement("Parte");
        nombreVariables.addElement("Asimetría");
        nombreContrastar.removeAllElements();
        txtVarAgrupacion.setText("");
        nombreVarAgrupacion="";
        ActualizarListaVariables();
        ActualizarListaContrastar();
        posBoton1=true;
        botonAdd1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
        // After a reset botonAdd1 starts disabled, unlike after construction; it is enabled again
        // when either list gains focus while holding names.
        botonAdd1.setEnabled(false);
        posBoton2=true;
        botonAdd2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/img/flechaDrch.gif")));
        botonDefinirGrupos.setEnabled(false);
        botonOpciones.setEnabled(true);
        botonAceptar.setEnabled(false);
        botonPegar.setEnabled(false);
    }//GEN-LAST:event_botonRestablecerActionPerformed

    /**
     * Closes without writing to pasoOK, so the caller's label is left unchanged.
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
    private javax.swing.JTextField txtVarAgrupacion;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JList ListaContrastar;
    private javax.swing.JButton botonAdd2;
    private javax.swing.JButton botonDefinirGrupos;
    // End of variables declaration//GEN-END:variables

}
